/*
 * Hands out one shared Room database holding the four entity tables, with one DAO accessor per
 * table. getAppDatabase builds it on first use and builds it again whenever the previous one can't
 * be reused.
 */
package com.albevio.journalbook.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.albevio.journalbook.model.TagMastDao;
import com.albevio.journalbook.model.TagMastModel;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairy.DiaryDao;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.model.dairyContent.DiaryContentDao;
import com.albevio.journalbook.model.tag.TagDao;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.Constants;

/**
 * One instance per application on Constants.DATABASE_NAME, opened again after a restore closes
 * it. The screens query on the UI thread, so main-thread queries are allowed.
 */
@Database(entities = {DairyModel.class, DairyContentModel.class, TagModel.class, TagMastModel.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {

    // The shared instance. It is read and replaced only inside the synchronized getAppDatabase.
    private static AppDataBase INSTANCE;
    // The application context the current INSTANCE was built with, compared on each call.
    private static Context appContext;

    public abstract DiaryDao diaryDao();

    public abstract DiaryContentDao diaryContentDao();

    public abstract TagDao tagDao();

    public abstract TagMastDao tagMastDao();

    public static synchronized AppDataBase getAppDatabase(Context context) {
        // Rebuilds in three cases: no instance yet, the old one closed (isOpen is false), or a
        // caller whose application context differs. The method is synchronized, so two threads
        // can't both build one.
        if (INSTANCE == null || !INSTANCE.isOpen() || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            INSTANCE = Room.databaseBuilder(appContext, AppDataBase.class, Constants.DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        // Callers get the shared instance, so one that closes it forces the next caller to
        // rebuild.
        return INSTANCE;
    }
}
