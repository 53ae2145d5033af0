package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Puts backticks around a column or table name unless it already has them.
     */
    public static String quoteIfNeeded(String name) {
        // A null name throws here; DBFlow passes null through.
        return name.startsWith("`") && name.endsWith("`") ? name : "`" + name + "`";
    }
}
