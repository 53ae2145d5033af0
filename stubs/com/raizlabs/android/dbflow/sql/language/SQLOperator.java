package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 * A condition that writes itself into a WHERE clause and hands its values on as parameters.
 */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<String> args);
}
