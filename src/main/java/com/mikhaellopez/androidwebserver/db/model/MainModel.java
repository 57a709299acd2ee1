package com.mikhaellopez.androidwebserver.db.model;

import java.util.List;

/**
 * What the log page receives on each request: the app's name, the log rows and the time the page
 * asked from.
 */
public class MainModel {

    private String title;
    private String maxTime;
    private List<Message> logdata;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public void setLogdata(List<Message> logdata) {
        this.logdata = logdata;
    }
}
