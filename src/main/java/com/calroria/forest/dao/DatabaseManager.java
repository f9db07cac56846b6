/*
 * Room database over the single wallpaper table. getInstance builds it lazily, once per process,
 * with double-checked locking, and the database hands out the WallpaperDao.
 */
package com.calroria.forest.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calroria.forest.entitys.WallpaperEntity;

/**
 * The app's SQLite store. Its callers query on the main thread.
 */
@Database(entities = {WallpaperEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    // volatile so that a thread which reads it as non-null also sees the finished database.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to whichever
                    // activity called first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "forest.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract WallpaperDao getWallpaperDao();
}
