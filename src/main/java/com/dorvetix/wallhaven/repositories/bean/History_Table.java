/*
 * Maps History objects, each a text value and a long time, onto a SQLite table named History for
 * the DBFlow ModelAdapter framework. The query getters return SQL whose placeholder order the bind
 * methods follow by position, so a query and its binder must change together. The text column is
 * the primary key: update, delete, exists and the primary condition all find rows by it. Null text
 * is written as an empty string, and reading a row maps a missing or null text column back to an
 * empty string.
 */
package com.dorvetix.wallhaven.repositories.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class History_Table extends ModelAdapter<History> {

    public static final Property<String> string = new Property<>(History.class, "string");

    public static final Property<Long> time = new Property<>(History.class, "time");

    /**
     * Column handles for building typed queries; this array keeps the same order as the column
     * list of the INSERT query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {string, time};

    public History_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<History> getModelClass() {
        return History.class;
    }

    @Override
    public final String getTableName() {
        return "`History`";
    }

    @Override
    public final History newInstance() {
        return new History();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "time" and "`time`" reach the same
        // case. Any other name, including a column of another table, throws.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`string`": {
                return string;
            }
            case "`time`": {
                return time;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, History model) {
        // Null text becomes an empty string here and in every bind method, so a null key is stored
        // as the empty-string row rather than as SQL NULL.
        values.put("`string`", model.getString() != null ? model.getString() : "");
        values.put("`time`", model.getTime());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, History model, int start) {
        // Positions are start plus the 1-based placeholders of the INSERT query: start + 1 is
        // `string` and start + 2 is `time`, so with start 0 they are 1 and 2.
        if (model.getString() != null) {
            statement.bindString(start + 1, model.getString());
        } else {
            statement.bindString(start + 1, "");
        }
        statement.bindLong(start + 2, model.getTime());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, History model) {
        if (model.getString() != null) {
            statement.bindString(1, model.getString());
        } else {
            statement.bindString(1, "");
        }
        statement.bindLong(2, model.getTime());
        // Placeholder 3 is the WHERE key. It gets the same text as the SET value, so the key is
        // rewritten to its current value and this update cannot move a row to a new key.
        if (model.getString() != null) {
            statement.bindString(3, model.getString());
        } else {
            statement.bindString(3, "");
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, History model) {
        // Only the key is bound, matching the single placeholder of the DELETE query.
        if (model.getString() != null) {
            statement.bindString(1, model.getString());
        } else {
            statement.bindString(1, "");
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `History`(`string`,`time`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `History` SET `string`=?,`time`=? WHERE `string`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `History` WHERE `string`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already has the table. The primary
        // key on `string` means a second insert with the same text conflicts with the stored row.
        return "CREATE TABLE IF NOT EXISTS `History`(`string` TEXT, `time` INTEGER, PRIMARY KEY(`string`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, History model) {
        // Columns are looked up by name, so the cursor's column order does not matter. A missing
        // or null text column yields an empty string, the same value inserts store for null.
        model.setString(cursor.getStringOrDefault("string", ""));
        model.setTime(cursor.getLongOrDefault("time"));
    }

    @Override
    public final boolean exists(History model, DatabaseWrapper wrapper) {
        // Runs a count query with the primary-key clause and reports whether a row with the
        // model's text is stored.
        return SQLite.selectCountOf()
                .from(History.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(History model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Compares with the model's text as it is, without the empty-string substitution that the
        // bind methods apply.
        clause.and(string.eq(model.getString()));
        return clause;
    }

}
