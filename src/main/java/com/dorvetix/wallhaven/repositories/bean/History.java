/*
 * Holds one search term with the time it was last searched. The History adapter identifies a row
 * by the term, so saving the same term again updates its time.
 */
package com.dorvetix.wallhaven.repositories.bean;

/**
 * A search term and when it was last searched; stored by {@link History_Table}.
 */
public class History {

    private String string;

    private long time;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
