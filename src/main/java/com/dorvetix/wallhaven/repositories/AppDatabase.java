/*
 * Describes the app's single database, its file name and version, and registers one adapter per
 * model so that queries on History, Tag and SimpleImageInfo can find their tables.
 */
package com.dorvetix.wallhaven.repositories;

import com.dorvetix.wallhaven.repositories.bean.History_Table;
import com.dorvetix.wallhaven.repositories.bean.SimpleImageInfo_Table;
import com.dorvetix.wallhaven.repositories.bean.Tag_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * The app's database: search history, tags and image records.
 */
public class AppDatabase extends DatabaseDefinition {

    public AppDatabase() {
        addModelAdapter(new History_Table(this));
        addModelAdapter(new Tag_Table(this));
        addModelAdapter(new SimpleImageInfo_Table(this));
    }

    @Override
    public String getDatabaseName() {
        return "AppDatabase";
    }

    @Override
    public int getDatabaseVersion() {
        // Raising this number makes an installed database go through onUpgrade the next time it is
        // opened.
        return 1;
    }
}
