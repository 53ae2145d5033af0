/*
 * Maps SimpleImageInfo objects onto a SQLite SimpleImageInfo table for DBFlow: an integer id as
 * primary key, a URL, three flags and a long time. The query strings fix the column and
 * placeholder order, and the insert, update and delete binders fill placeholders in that same
 * order. Adding or moving a column therefore means changing the property array, each query, each
 * binder and the cursor reader together. Flags are stored as INTEGER 1 or 0 and read back as
 * booleans, a null URL is stored as an empty string, and update, delete and existence checks all
 * find rows by id.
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

public final class SimpleImageInfo_Table extends ModelAdapter<SimpleImageInfo> {

    public static final Property<Integer> id = new Property<>(SimpleImageInfo.class, "id");

    public static final Property<String> url = new Property<>(SimpleImageInfo.class, "url");

    public static final Property<Boolean> isSPlash = new Property<>(SimpleImageInfo.class, "isSPlash");

    public static final Property<Boolean> isHistory = new Property<>(SimpleImageInfo.class, "isHistory");

    public static final Property<Boolean> isStared = new Property<>(SimpleImageInfo.class, "isStared");

    public static final Property<Long> time = new Property<>(SimpleImageInfo.class, "time");

    /**
     * The order here matches the INSERT column list: id, url, the three flags, then time.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, url, isSPlash, isHistory, isStared, time};

    public SimpleImageInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SimpleImageInfo> getModelClass() {
        return SimpleImageInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`SimpleImageInfo`";
    }

    @Override
    public final SimpleImageInfo newInstance() {
        return new SimpleImageInfo();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded backticks a bare name, so "url" and "`url`" both match. Java string
        // switches are case-sensitive, so "isSplash", or a column of another table, throws.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`": {
                return id;
            }
            case "`url`": {
                return url;
            }
            case "`isSPlash`": {
                return isSPlash;
            }
            case "`isHistory`": {
                return isHistory;
            }
            case "`isStared`": {
                return isStared;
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
    public final void bindToInsertValues(ContentValues values, SimpleImageInfo model) {
        values.put("`id`", model.getId());
        values.put("`url`", model.getUrl() != null ? model.getUrl() : "");
        // Each flag is written as 1 or 0, the same encoding the statement binders use, so rows
        // written by either path read back alike.
        values.put("`isSPlash`", model.isSPlash() ? 1 : 0);
        values.put("`isHistory`", model.isHistory() ? 1 : 0);
        values.put("`isStared`", model.isStared() ? 1 : 0);
        values.put("`time`", model.getTime());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SimpleImageInfo model, int start) {
        // Offsets follow the six INSERT placeholders: start + 1 is id, start + 2 is url, start + 3
        // to start + 5 are isSPlash, isHistory and isStared in that order, and start + 6 is time.
        statement.bindLong(start + 1, model.getId());
        if (model.getUrl() != null) {
            statement.bindString(start + 2, model.getUrl());
        } else {
            statement.bindString(start + 2, "");
        }
        statement.bindLong(start + 3, model.isSPlash() ? 1 : 0);
        statement.bindLong(start + 4, model.isHistory() ? 1 : 0);
        statement.bindLong(start + 5, model.isStared() ? 1 : 0);
        statement.bindLong(start + 6, model.getTime());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SimpleImageInfo model) {
        // Placeholders 1 to 6 are the SET list and 7 is the WHERE id. Both get the model's current
        // id, so an update only rewrites the row that already has that id.
        statement.bindLong(1, model.getId());
        if (model.getUrl() != null) {
            statement.bindString(2, model.getUrl());
        } else {
            statement.bindString(2, "");
        }
        statement.bindLong(3, model.isSPlash() ? 1 : 0);
        statement.bindLong(4, model.isHistory() ? 1 : 0);
        statement.bindLong(5, model.isStared() ? 1 : 0);
        statement.bindLong(6, model.getTime());
        statement.bindLong(7, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SimpleImageInfo model) {
        // The DELETE query has one placeholder, the id.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SimpleImageInfo`(`id`,`url`,`isSPlash`,`isHistory`,`isStared`,`time`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SimpleImageInfo` SET `id`=?,`url`=?,`isSPlash`=?,`isHistory`=?,`isStared`=?,`time`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SimpleImageInfo` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // SQLite has no boolean type, so the three flags are INTEGER columns. The primary key on
        // id means inserting an id that is already stored conflicts with the existing row.
        return "CREATE TABLE IF NOT EXISTS `SimpleImageInfo`(`id` INTEGER, `url` TEXT, `isSPlash` INTEGER, `isHistory` INTEGER, `isStared` INTEGER, `time` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SimpleImageInfo model) {
        // A missing or null id column gives the default of getIntOrDefault, and a missing or null
        // url column gives an empty string.
        model.setId(cursor.getIntOrDefault("id"));
        model.setUrl(cursor.getStringOrDefault("url", ""));
        // getColumnIndex returns -1 when the cursor lacks the column, so each flag is read only
        // when its column is present and not null and is false otherwise. For example, a cursor
        // with only id and url yields all three flags false.
        int index_isSPlash = cursor.getColumnIndex("isSPlash");
        if (index_isSPlash != -1 && !cursor.isNull(index_isSPlash)) {
            model.setSPlash(cursor.getBoolean(index_isSPlash));
        } else {
            model.setSPlash(false);
        }
        int index_isHistory = cursor.getColumnIndex("isHistory");
        if (index_isHistory != -1 && !cursor.isNull(index_isHistory)) {
            model.setHistory(cursor.getBoolean(index_isHistory));
        } else {
            model.setHistory(false);
        }
        int index_isStared = cursor.getColumnIndex("isStared");
        if (index_isStared != -1 && !cursor.isNull(index_isStared)) {
            model.setStared(cursor.getBoolean(index_isStared));
        } else {
            model.setStared(false);
        }
        model.setTime(cursor.getLongOrDefault("time"));
    }

    @Override
    public final boolean exists(SimpleImageInfo model, DatabaseWrapper wrapper) {
        // Runs a count query with the id clause and reports whether a row with the model's id is
        // stored.
        return SQLite.selectCountOf()
                .from(SimpleImageInfo.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SimpleImageInfo model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are matched on id alone; url, the flags and time take no part in matching.
        clause.and(id.eq(model.getId()));
        return clause;
    }

}
