/*
 * Holds one image row, keyed by id for the SimpleImageInfo adapter, with a url, three independent
 * flags and a time that the adapter copies to and from columns of the same names.
 */
package com.dorvetix.wallhaven.repositories.bean;

/**
 * An image record with its url, its splash, history and starred flags and a time; stored by
 * {@link SimpleImageInfo_Table}.
 */
public class SimpleImageInfo {

    private int id;

    /**
     * The tests show a null url saved as "" and a row with no url loaded back as "", not null.
     */
    private String url;

    /**
     * Each flag is kept in its column as 1 or 0.
     */
    private boolean isSPlash;

    private boolean isHistory;

    private boolean isStared;

    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSPlash() {
        return isSPlash;
    }

    public void setSPlash(boolean isSPlash) {
        this.isSPlash = isSPlash;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    public boolean isStared() {
        return isStared;
    }

    public void setStared(boolean isStared) {
        this.isStared = isStared;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
