package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 * One column equal to a value. A null value is written as NULL and, as in SQL, matches no row.
 */
public class Operator<T> implements SQLOperator {

    private final String columnName;

    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(columnName).append('=');
        if (value == null) {
            query.append("NULL");
        } else {
            query.append('?');
            // The value is bound as a string parameter, whereas DBFlow writes values escaped into
            // the SQL text.
            args.add(String.valueOf(value));
        }
    }
}
