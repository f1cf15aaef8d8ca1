/*
 * Builds one app-wide Room database file holding the AdDownloadRecord table, and hands out its
 * DAO.
 */
package com.pelmevex.visitantapplication.download;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database of downloaded splash-ad files.
 */
@Database(entities = {AdDownloadRecord.class}, version = 1, exportSchema = false)
public abstract class AdDatabase extends RoomDatabase {
    private static final String NAME = "ad_download.db";
    // volatile makes the instance written inside the lock visible to threads that read it without
    // locking.
    private static volatile AdDatabase instance;

    public abstract AdDownloadDao adDownloadDao();

    // Double-checked locking builds the database only once, even when threads call this at the
    // same moment.
    public static AdDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AdDatabase.class, NAME).build();
                }
            }
        }
        return instance;
    }
}
