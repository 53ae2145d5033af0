package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Stand-in for DBFlow 4, written for this project: only the members its table adapters call.
 * Holds the app's one database and its context.
 */
public final class FlowManager {

    private static Context context;

    private static DatabaseDefinition database;

    private FlowManager() {
    }

    public static void init(Context context, DatabaseDefinition database) {
        FlowManager.context = context;
        FlowManager.database = database;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * This stub gives null for an unregistered class, where DBFlow throws.
     */
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return database.getModelAdapterForTable(table);
    }
}
