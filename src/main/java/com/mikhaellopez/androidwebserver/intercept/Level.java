package com.mikhaellopez.androidwebserver.intercept;

/**
 * How much of each request and response {@link LoggingInterceptor} logs.
 */
public enum Level {
    /** Nothing. */
    NONE,
    /** The request line and the response status. */
    BASIC,
    /** As BASIC, with the headers. */
    HEADERS,
    /** As HEADERS, with the bodies. */
    BODY
}
