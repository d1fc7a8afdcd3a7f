/*
 * Holds one process-wide Room database for HSE pictures, exposing two DAOs over the file
 * hse-pictureitem-db.
 */
package com.lanrivio.hseassessment.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanrivio.hseassessment.dao.hsePictureItemDao;
import com.lanrivio.hseassessment.dao.hsePictureItemOfflineDao;

public abstract class AppDatabaseHSEPictureItem extends RoomDatabase {
    public abstract hsePictureItemDao hsePictureItemDao();
    public abstract hsePictureItemOfflineDao hsePictureItemOfflineDao();

    private static AppDatabaseHSEPictureItem instance;

    /**
     * Synchronized lazy init builds it once with the application context; queries may run on the
     * main thread, and a version change without migration drops the tables and their rows.
     */
    public static synchronized AppDatabaseHSEPictureItem getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabaseHSEPictureItem.class, "hse-pictureitem-db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
