/*
 * Upgrades the schema from version 8 to 9 with two nullable text columns on each brush item table
 * and one integer column on Brush_Category.
 */
package com.dortedex.sketchpro.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MigrationFrom8To9 extends Migration {

    public MigrationFrom8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // With no NOT NULL, existing rows read NULL here.
        database.execSQL("ALTER TABLE Default_Brush_Item ADD COLUMN shapeFilter TEXT");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD COLUMN shapeFilter TEXT");
        database.execSQL("ALTER TABLE Default_Brush_Item ADD COLUMN brushLibraryVersion TEXT");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD COLUMN brushLibraryVersion TEXT");
        // Existing categories get 11 rather than 0.
        database.execSQL("ALTER TABLE Brush_Category ADD COLUMN 'originalBrushCount' INTEGER NOT NULL DEFAULT(11)");
    }
}
