package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 * A query on one model's table, with its WHERE conditions; it serves as both From and Where.
 */
public class From<T> {

    private final String columns;

    private final ModelAdapter<T> adapter;

    private final StringBuilder where = new StringBuilder();

    private final List<String> args = new ArrayList<>();

    From(String columns, Class<T> table) {
        this.columns = columns;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            where.append(where.length() == 0 ? " WHERE " : " AND ");
            condition.appendConditionToQuery(where, args);
        }
        return this;
    }

    /**
     * Whether any row matches, whatever the query selects.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper, "COUNT(*)")) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /**
     * Every matching row, each loaded into a new model.
     */
    public List<T> queryList() {
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = query(adapter.getDatabaseDefinition().getWritableDatabase(), columns)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    private FlowCursor query(DatabaseWrapper wrapper, String selection) {
        return wrapper.rawQuery("SELECT " + selection + " FROM " + adapter.getTableName() + where,
                args.toArray(new String[0]));
    }
}
