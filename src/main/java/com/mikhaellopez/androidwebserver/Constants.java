/*
 * Holds shared constant strings, grouped by nested interface.
 */
package com.mikhaellopez.androidwebserver;

public class Constants {

    public interface ErrorMessages {
        String NULL_ERROR_MESSAGE = "EMPTY ERROR MESSAGE, WTF?!";
    }

}
