/*
 * Keeps one Room database per process that holds the turntable and device-record tables, and hands
 * out a DAO for each table. Callers first obtain the shared instance through getInstance and then
 * ask it for the DAO they need.
 */
package com.tool.newtool18.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tool.newtool18.entitys.DeviceRecordEntity;
import com.tool.newtool18.entitys.TurntableEntity;

/**
 * The app's Room database, one instance per process. Queries may run on the main thread.
 */
@Database(entities = {TurntableEntity.class, DeviceRecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Marked volatile so that a thread reading a non-null value here also sees a fully built
    // database.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context is stored rather than the caller's context, so the
                    // singleton never keeps an activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "newtool18.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract TurntableEntityDao getTurntableEntityDao();

    public abstract DeviceRecordDao getDeviceRecordDao();
}
