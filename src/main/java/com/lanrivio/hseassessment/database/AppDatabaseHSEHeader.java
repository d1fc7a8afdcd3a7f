/*
 * Holds one process-wide Room database file, "hse-header-db", exposing three DAOs; callers reach
 * it only through getAppDatabase, which builds it on the first call and returns that same instance
 * afterwards.
 */
package com.lanrivio.hseassessment.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanrivio.hseassessment.dao.allowedNIKPickGalleryDao;
import com.lanrivio.hseassessment.dao.hseHeaderDao;
import com.lanrivio.hseassessment.dao.statusQAMDao;

public abstract class AppDatabaseHSEHeader extends RoomDatabase {
    private static AppDatabaseHSEHeader instance;

    public abstract hseHeaderDao hseHeaderDao();
    public abstract statusQAMDao statusQAMDao();
    public abstract allowedNIKPickGalleryDao allowedNIKPickGalleryDao();

    /**
     * Synchronized so two threads cannot both see null and build two instances; the application
     * context avoids holding an Activity, and a version change with no migration path drops and
     * recreates the tables, losing their rows.
     */
    public static synchronized AppDatabaseHSEHeader getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabaseHSEHeader.class, "hse-header-db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
