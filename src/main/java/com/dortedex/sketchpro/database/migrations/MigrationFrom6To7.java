/*
 * Upgrades the stored schema from version 6 to 7 by adding integer columns to Brush_Category,
 * Default_Brush_Item and Mutable_Brush_Item. Each statement adds one NOT NULL column with default
 * 0, so rows already stored receive 0 without being rewritten.
 */
package com.dortedex.sketchpro.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MigrationFrom6To7 extends Migration {

    public MigrationFrom6To7() {
        // Room picks this migration when upgrading a database stored at version 6 to version 7,
        // provided it is registered with the database builder.
        super(6, 7);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so the
        // DEFAULT on every statement here is required.
        database.execSQL("ALTER TABLE Brush_Category ADD COLUMN 'isCategoryImported' INTEGER NOT NULL DEFAULT(0)");
        // SQLite accepts ADD without the COLUMN keyword, so this form works the same as the line
        // above.
        database.execSQL("ALTER TABLE Default_Brush_Item ADD 'isBrushImported' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD 'isBrushImported' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD 'pressureSize' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD 'pressureOpacity' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD 'sizeSmoothing' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD 'tiltSize' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD 'tiltOpacity' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Mutable_Brush_Item ADD 'tiltSizeAngle' INTEGER NOT NULL DEFAULT 0");
        // The six columns just added to Mutable_Brush_Item are added here as well, in the same
        // order and with the same default.
        database.execSQL("ALTER TABLE Default_Brush_Item ADD 'pressureSize' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Default_Brush_Item ADD 'pressureOpacity' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Default_Brush_Item ADD 'sizeSmoothing' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Default_Brush_Item ADD 'tiltSize' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Default_Brush_Item ADD 'tiltOpacity' INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE Default_Brush_Item ADD 'tiltSizeAngle' INTEGER NOT NULL DEFAULT 0");
    }
}
