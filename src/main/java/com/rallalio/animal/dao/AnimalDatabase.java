/*
 * Keeps one process-wide Room database over the favourites table. It is built on the first
 * getInstance call and reused after that, and callers reach the table through getCollectDao.
 */
package com.rallalio.animal.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.rallalio.animal.bean.AnimalsBean;

/**
 * Local database holding the favourites. Callers query on the main thread, so that is allowed.
 */
@Database(entities = {AnimalsBean.class}, version = 1, exportSchema = false)
public abstract class AnimalDatabase extends RoomDatabase {
    private static AnimalDatabase instance;

    // synchronized so that two threads racing on first use cannot each build a database. The
    // application context is used so the singleton holds on to no activity.
    public static synchronized AnimalDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AnimalDatabase.class, "animal.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract CollectDao getCollectDao();
}
