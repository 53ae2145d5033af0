package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 * The columns a query selects.
 */
public class Select {

    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(columns, table);
    }
}
