package com.mikhaellopez.androidwebserver.db.model;

/**
 * One stored log row, as the log page receives it.
 */
public class Message {

    private long time;
    private String level;
    private String message;

    public Message(long time, String level, String message) {
        this.time = time;
        this.level = level;
        this.message = message;
    }
}
