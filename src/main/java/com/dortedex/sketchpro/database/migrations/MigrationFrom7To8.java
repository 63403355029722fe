package com.dortedex.sketchpro.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration from schema 7 to 8. It adds the brush-duplicate columns to the mutable brush
 * table: whether a row is a copy, and the id of the brush it was copied from.
 */
public class MigrationFrom7To8 extends Migration {

    public MigrationFrom7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // NOT NULL needs a default, so existing rows read as not duplicated, original id 0.
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD COLUMN 'isBrushDuplicated' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD COLUMN 'originalBrushID' INTEGER NOT NULL DEFAULT(0)");
    }
}
