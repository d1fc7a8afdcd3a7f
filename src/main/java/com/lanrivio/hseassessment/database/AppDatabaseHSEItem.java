/*
 * Holds one process-wide Room database file, "hse-item-db", with a single DAO; the synchronized
 * getAppDatabase builds it on the first call and returns it afterwards. It allows main-thread
 * queries and recreates its tables on an unmigrated version change.
 */
package com.lanrivio.hseassessment.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanrivio.hseassessment.dao.hseItemDao;

public abstract class AppDatabaseHSEItem extends RoomDatabase {
    private static AppDatabaseHSEItem instance;

    public abstract hseItemDao hseItemDao();

    public static synchronized AppDatabaseHSEItem getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabaseHSEItem.class, "hse-item-db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
