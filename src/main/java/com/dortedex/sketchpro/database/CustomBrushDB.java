/*
 * Defines the app's Room database at schema version 9 over three tables: mutable brush items,
 * brush categories and default brush items. getInstance builds it lazily once and returns that
 * same object on every later call; callers reach the tables only through customBrushDao.
 */
package com.dortedex.sketchpro.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.dortedex.sketchpro.database.entities.CBCategory;
import com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;
import com.dortedex.sketchpro.database.migrations.MigrationFrom6To7;
import com.dortedex.sketchpro.database.migrations.MigrationFrom7To8;
import com.dortedex.sketchpro.database.migrations.MigrationFrom8To9;

@Database(entities = {MutableCustomBrushItem.class, CBCategory.class, DefaultCustomBrushItem.class}, version = 9)
public abstract class CustomBrushDB extends RoomDatabase {

    // These three are registered together, so a database still on version 6 upgrades by running 6
    // to 7, 7 to 8 and 8 to 9 in turn; an older version with no path makes Room throw when the
    // database opens.
    public static final Migration MIGRATION_6_7 = new MigrationFrom6To7();
    public static final Migration MIGRATION_7_8 = new MigrationFrom7To8();
    public static final Migration MIGRATION_8_9=new MigrationFrom8To9();


    private static String DATABASE_NAME = "SketchPro";
    private static CustomBrushDB database;

    public static synchronized CustomBrushDB getInstance(Context context) {

        if (database == null) {
            // The application context stops the singleton from holding an activity alive, and
            // allowMainThreadQueries lets DAO calls run synchronously on the UI thread instead of
            // throwing.
            database = Room.databaseBuilder(context.getApplicationContext(), CustomBrushDB.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_6_7, MIGRATION_7_8,MIGRATION_8_9)
                    .build();
        }
        return database;
    }


    public abstract CustomBrushDao customBrushDao();

}
