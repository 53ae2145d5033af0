package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 * Where a query starts.
 */
public final class SQLite {

    private SQLite() {
    }

    public static Select select() {
        return new Select("*");
    }

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }
}
