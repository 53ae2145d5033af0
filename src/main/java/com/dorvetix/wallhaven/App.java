/*
 * Hands DBFlow the app's context and database definition as the process starts, before any table
 * adapter is looked up.
 */
package com.dorvetix.wallhaven;

import android.app.Application;

import com.dorvetix.wallhaven.repositories.AppDatabase;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Starts the app by setting up its database.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this, new AppDatabase());
    }
}
