// Stand-in for Cicerone 5.x (ru.terrakok.cicerone): a navigation target, told apart by its key.
package ru.terrakok.cicerone;

import java.io.Serializable;

public abstract class Screen implements Serializable {
    private final String screenKey = getClass().getName();

    public String getScreenKey() {
        return screenKey;
    }
}
