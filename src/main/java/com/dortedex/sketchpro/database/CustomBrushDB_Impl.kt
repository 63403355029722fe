/*
 * Defines, creates, checks and clears the SQLite schema behind CustomBrushDB, and hands out its
 * single CustomBrushDao. The schema has three tables: Brush_Category, plus Default_Brush_Item and
 * Mutable_Brush_Item, which are both tied to a category by categoryID with cascading deletes. Room
 * calls the open delegate's methods while it opens the database. createAllTables runs on a fresh
 * file, onValidateSchema compares the real tables against the expected layout, and onOpen enables
 * foreign keys and starts the invalidation tracker. The table names listed in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables must stay in
 * agreement whenever a table is added or renamed.
 */
package com.dortedex.sketchpro.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Concrete CustomBrushDB that Room builds, holding the schema delegate and the DAO. The suppressed
 * warnings only silence lint and compiler checks and have no effect at runtime.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "RedundantVisibilityModifier", "PropertyName", "RemoveRedundantBackticks", "LocalVariableName", "RemoveExplicitSuperQualifier", "FoldInitializerAndIfToElvis", "ClassName", "REDUNDANT_PROJECTION", "FunctionName", "EXTENSION_SHADOWED_BY_MEMBER", "USELESS_CAST", "RedundantNullableReturnType", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER"])
public class CustomBrushDB_Impl : CustomBrushDB() {
  /**
   * The DAO is built on first use and then reused, so every call to customBrushDao on this
   * instance returns the same object. It receives this database so its queries run through the
   * connections and invalidation tracker owned here.
   */
  private val _customBrushDao: Lazy<CustomBrushDao> = lazy {
    CustomBrushDao_Impl(this)
  }

  /**
   * Builds the object that Room drives while opening the file: creating, validating, migrating and
   * post-open setup all go through it. Without a matching delegate, Room cannot decide whether the
   * on-disk schema is usable.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 9. Opening a file stored at a lower version needs
    // a Migration, and no auto-migrations are supplied below. The first hash must equal the value
    // written into room_master_table in createAllTables, so both strings have to change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9, "ab13cd47b2a7695bca3b83b0efb5f225", "22973ccba6b8a60de8f1675efe5c924f") {
      // Runs only when the database file has no schema yet. Every statement uses IF NOT EXISTS, so
      // running it on a file that already has the tables leaves them untouched.
      public override fun createAllTables(connection: SQLiteConnection) {
        // categoryID is a plain INTEGER primary key, not AUTOINCREMENT, so callers choose category
        // IDs themselves. Inserting a second row with the same categoryID breaks the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Brush_Category` (`categoryID` INTEGER NOT NULL, `name` TEXT, `orderIndex` INTEGER NOT NULL, `lastlySelectedBrushItemIndex` INTEGER NOT NULL, `originalBrushCount` INTEGER NOT NULL, `isDefaultCategory` INTEGER NOT NULL, `isCategoryModified` INTEGER NOT NULL, `isCategoryImported` INTEGER NOT NULL, PRIMARY KEY(`categoryID`))")
        // itemID has no AUTOINCREMENT here either, so each default brush row carries its own ID.
        // The foreign key means that, with foreign keys on, deleting category 3 also deletes every
        // Default_Brush_Item whose categoryID is 3.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Default_Brush_Item` (`itemID` INTEGER NOT NULL, `categoryID` INTEGER NOT NULL, `tailSizeFactor` INTEGER NOT NULL, `patternRepeatFactor` INTEGER NOT NULL, `brushHardness` INTEGER NOT NULL, `jitter` INTEGER NOT NULL, `maxBrushSize` INTEGER NOT NULL, `headFallOffDistance` INTEGER NOT NULL, `grainTextureImagePath` TEXT, `headSizeFactor` INTEGER NOT NULL, `shapeTextureImagePath` TEXT, `isRandomRotationEnabled` INTEGER NOT NULL, `name` TEXT, `size` INTEGER NOT NULL, `grainMixingFactor` INTEGER NOT NULL, `currentPreviewImagePath` TEXT, `opacity` REAL NOT NULL, `streamLineFactor` INTEGER NOT NULL, `spacing` INTEGER NOT NULL, `minBrushSize` INTEGER NOT NULL, `isNeonEnabled` INTEGER NOT NULL, `jitterStrength` INTEGER NOT NULL, `tailFallOffDistance` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `isDefaultItem` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `brushColor` INTEGER NOT NULL, `isGrainMirroringEnabled` INTEGER NOT NULL, `isGrainRandomOffsetEnabled` INTEGER NOT NULL, `isBrushImported` INTEGER NOT NULL, `pressureSize` INTEGER NOT NULL, `pressureOpacity` INTEGER NOT NULL, `sizeSmoothing` INTEGER NOT NULL, `tiltSize` INTEGER NOT NULL, `tiltOpacity` INTEGER NOT NULL, `tiltSizeAngle` INTEGER NOT NULL, `shapeFilter` TEXT, `brushLibraryVersion` TEXT, PRIMARY KEY(`itemID`), FOREIGN KEY(`categoryID`) REFERENCES `Brush_Category`(`categoryID`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Unlike the default table, itemID is AUTOINCREMENT, so SQLite assigns increasing IDs and
        // does not reuse a deleted one. The table also has favoriteListIndex, isBrushDuplicated
        // and originalBrushID, which Default_Brush_Item lacks; the rest of the column list is the
        // same.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Mutable_Brush_Item` (`itemID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryID` INTEGER NOT NULL, `tailSizeFactor` INTEGER NOT NULL, `patternRepeatFactor` INTEGER NOT NULL, `brushHardness` INTEGER NOT NULL, `jitter` INTEGER NOT NULL, `maxBrushSize` INTEGER NOT NULL, `headFallOffDistance` INTEGER NOT NULL, `grainTextureImagePath` TEXT, `headSizeFactor` INTEGER NOT NULL, `shapeTextureImagePath` TEXT, `isRandomRotationEnabled` INTEGER NOT NULL, `name` TEXT, `size` INTEGER NOT NULL, `grainMixingFactor` INTEGER NOT NULL, `currentPreviewImagePath` TEXT, `opacity` REAL NOT NULL, `streamLineFactor` INTEGER NOT NULL, `spacing` INTEGER NOT NULL, `minBrushSize` INTEGER NOT NULL, `isNeonEnabled` INTEGER NOT NULL, `jitterStrength` INTEGER NOT NULL, `tailFallOffDistance` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `isDefaultItem` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `favoriteListIndex` INTEGER NOT NULL, `brushColor` INTEGER NOT NULL, `isGrainMirroringEnabled` INTEGER NOT NULL, `isGrainRandomOffsetEnabled` INTEGER NOT NULL, `isBrushImported` INTEGER NOT NULL, `isBrushDuplicated` INTEGER NOT NULL, `originalBrushID` INTEGER NOT NULL, `pressureSize` INTEGER NOT NULL, `pressureOpacity` INTEGER NOT NULL, `sizeSmoothing` INTEGER NOT NULL, `tiltSize` INTEGER NOT NULL, `tiltOpacity` INTEGER NOT NULL, `tiltSizeAngle` INTEGER NOT NULL, `shapeFilter` TEXT, `brushLibraryVersion` TEXT, FOREIGN KEY(`categoryID`) REFERENCES `Brush_Category`(`categoryID`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Room's bookkeeping table, holding one row with the schema identity hash that is compared
        // on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row under id 42, so rerunning this overwrites the
        // hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab13cd47b2a7695bca3b83b0efb5f225')")
      }

      // Removes the three brush tables but leaves room_master_table in place. Room calls this
      // during destructive fallback before createAllTables rebuilds everything.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Brush_Category`")
        connection.execSQL("DROP TABLE IF EXISTS `Default_Brush_Item`")
        connection.execSQL("DROP TABLE IF EXISTS `Mutable_Brush_Item`")
      }

      // Nothing extra runs after first creation; the tables from createAllTables start empty.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Runs on every open, after creation or migration and validation.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection so the tracker from createInvalidationTracker
        // can notify observers when the three tables change.
        internalInitInvalidationTracker(connection)
      }

      // Before migrations run, the library helper removes Room's full-text sync triggers. None of
      // the tables created here are full-text tables.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      // No extra work follows a migration; onValidateSchema still checks the result.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Builds the expected TableInfo for each table, reads the real one from the connection and
      // compares them in a fixed order: Brush_Category, Default_Brush_Item, Mutable_Brush_Item.
      // The first mismatch returns a failed result whose message holds both layouts. Later tables
      // are then not checked.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBrushCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type affinity, not-null flag, position in the primary key
        // (0 means not part of it), default value, and source. categoryID is the only key column.
        _columnsBrushCategory.put("categoryID", TableInfo.Column("categoryID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrushCategory.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrushCategory.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrushCategory.put("lastlySelectedBrushItemIndex", TableInfo.Column("lastlySelectedBrushItemIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrushCategory.put("originalBrushCount", TableInfo.Column("originalBrushCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrushCategory.put("isDefaultCategory", TableInfo.Column("isDefaultCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrushCategory.put("isCategoryModified", TableInfo.Column("isCategoryModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrushCategory.put("isCategoryImported", TableInfo.Column("isCategoryImported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the stored Brush_Category must have no foreign keys and no indices for
        // the comparison to succeed.
        val _foreignKeysBrushCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBrushCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBrushCategory: TableInfo = TableInfo("Brush_Category", _columnsBrushCategory, _foreignKeysBrushCategory, _indicesBrushCategory)
        // Reads the table's actual columns, foreign keys and indices from SQLite for the
        // comparison below.
        val _existingBrushCategory: TableInfo = read(connection, "Brush_Category")
        // Equality covers columns, foreign keys and indices. As an example, a stored table with
        // one more or one fewer column than the eight listed above fails here.
        if (!_infoBrushCategory.equals(_existingBrushCategory)) {
          // The message names the table and its entity class, then prints the expected layout and
          // the found layout, so a mismatch can be read off directly.
          return RoomOpenDelegate.ValidationResult(false, "Brush_Category(com.dortedex.sketchpro.database.entities.CBCategory).\n Expected:\n${_infoBrushCategory}\n Found:\n${_existingBrushCategory}")
        }
        // Nullability here must follow the CREATE statement: TEXT paths and name are nullable, and
        // every INTEGER and REAL column is NOT NULL.
        val _columnsDefaultBrushItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDefaultBrushItem.put("itemID", TableInfo.Column("itemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("categoryID", TableInfo.Column("categoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("tailSizeFactor", TableInfo.Column("tailSizeFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("patternRepeatFactor", TableInfo.Column("patternRepeatFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("brushHardness", TableInfo.Column("brushHardness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("jitter", TableInfo.Column("jitter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("maxBrushSize", TableInfo.Column("maxBrushSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("headFallOffDistance", TableInfo.Column("headFallOffDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("grainTextureImagePath", TableInfo.Column("grainTextureImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("headSizeFactor", TableInfo.Column("headSizeFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("shapeTextureImagePath", TableInfo.Column("shapeTextureImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("isRandomRotationEnabled", TableInfo.Column("isRandomRotationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("grainMixingFactor", TableInfo.Column("grainMixingFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("currentPreviewImagePath", TableInfo.Column("currentPreviewImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // opacity is the only REAL column in this table; a stored INTEGER opacity would fail
        // validation.
        _columnsDefaultBrushItem.put("opacity", TableInfo.Column("opacity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("streamLineFactor", TableInfo.Column("streamLineFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("spacing", TableInfo.Column("spacing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("minBrushSize", TableInfo.Column("minBrushSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("isNeonEnabled", TableInfo.Column("isNeonEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("jitterStrength", TableInfo.Column("jitterStrength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("tailFallOffDistance", TableInfo.Column("tailFallOffDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("isDefaultItem", TableInfo.Column("isDefaultItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("brushColor", TableInfo.Column("brushColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("isGrainMirroringEnabled", TableInfo.Column("isGrainMirroringEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("isGrainRandomOffsetEnabled", TableInfo.Column("isGrainRandomOffsetEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("isBrushImported", TableInfo.Column("isBrushImported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("pressureSize", TableInfo.Column("pressureSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("pressureOpacity", TableInfo.Column("pressureOpacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("sizeSmoothing", TableInfo.Column("sizeSmoothing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("tiltSize", TableInfo.Column("tiltSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("tiltOpacity", TableInfo.Column("tiltOpacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("tiltSizeAngle", TableInfo.Column("tiltSizeAngle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("shapeFilter", TableInfo.Column("shapeFilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDefaultBrushItem.put("brushLibraryVersion", TableInfo.Column("brushLibraryVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected foreign key set has the single categoryID link; an extra or missing
        // constraint on disk fails the comparison.
        val _foreignKeysDefaultBrushItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns, matching ON DELETE CASCADE and ON UPDATE NO ACTION in
        // the CREATE statement.
        _foreignKeysDefaultBrushItem.add(TableInfo.ForeignKey("Brush_Category", "CASCADE", "NO ACTION", listOf("categoryID"), listOf("categoryID")))
        val _indicesDefaultBrushItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDefaultBrushItem: TableInfo = TableInfo("Default_Brush_Item", _columnsDefaultBrushItem, _foreignKeysDefaultBrushItem, _indicesDefaultBrushItem)
        // Reached only when Brush_Category matched.
        val _existingDefaultBrushItem: TableInfo = read(connection, "Default_Brush_Item")
        if (!_infoDefaultBrushItem.equals(_existingDefaultBrushItem)) {
          return RoomOpenDelegate.ValidationResult(false, "Default_Brush_Item(com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem).\n Expected:\n${_infoDefaultBrushItem}\n Found:\n${_existingDefaultBrushItem}")
        }
        // Same columns as Default_Brush_Item, plus the three columns only this table has.
        val _columnsMutableBrushItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // AUTOINCREMENT is not part of this column description, so only the primary key position 1
        // and NOT NULL are checked for itemID.
        _columnsMutableBrushItem.put("itemID", TableInfo.Column("itemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("categoryID", TableInfo.Column("categoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("tailSizeFactor", TableInfo.Column("tailSizeFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("patternRepeatFactor", TableInfo.Column("patternRepeatFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("brushHardness", TableInfo.Column("brushHardness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("jitter", TableInfo.Column("jitter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("maxBrushSize", TableInfo.Column("maxBrushSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("headFallOffDistance", TableInfo.Column("headFallOffDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("grainTextureImagePath", TableInfo.Column("grainTextureImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("headSizeFactor", TableInfo.Column("headSizeFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("shapeTextureImagePath", TableInfo.Column("shapeTextureImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isRandomRotationEnabled", TableInfo.Column("isRandomRotationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("grainMixingFactor", TableInfo.Column("grainMixingFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("currentPreviewImagePath", TableInfo.Column("currentPreviewImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("opacity", TableInfo.Column("opacity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("streamLineFactor", TableInfo.Column("streamLineFactor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("spacing", TableInfo.Column("spacing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("minBrushSize", TableInfo.Column("minBrushSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isNeonEnabled", TableInfo.Column("isNeonEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("jitterStrength", TableInfo.Column("jitterStrength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("tailFallOffDistance", TableInfo.Column("tailFallOffDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isDefaultItem", TableInfo.Column("isDefaultItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // favoriteListIndex, isBrushDuplicated and originalBrushID appear only in this table's
        // expected layout; a stored Mutable_Brush_Item without any one of them fails validation.
        _columnsMutableBrushItem.put("favoriteListIndex", TableInfo.Column("favoriteListIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("brushColor", TableInfo.Column("brushColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isGrainMirroringEnabled", TableInfo.Column("isGrainMirroringEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isGrainRandomOffsetEnabled", TableInfo.Column("isGrainRandomOffsetEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isBrushImported", TableInfo.Column("isBrushImported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("isBrushDuplicated", TableInfo.Column("isBrushDuplicated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("originalBrushID", TableInfo.Column("originalBrushID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("pressureSize", TableInfo.Column("pressureSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("pressureOpacity", TableInfo.Column("pressureOpacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("sizeSmoothing", TableInfo.Column("sizeSmoothing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("tiltSize", TableInfo.Column("tiltSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("tiltOpacity", TableInfo.Column("tiltOpacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("tiltSizeAngle", TableInfo.Column("tiltSizeAngle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("shapeFilter", TableInfo.Column("shapeFilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMutableBrushItem.put("brushLibraryVersion", TableInfo.Column("brushLibraryVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Mutable_Brush_Item carries the same single cascading link to Brush_Category as the
        // default table.
        val _foreignKeysMutableBrushItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysMutableBrushItem.add(TableInfo.ForeignKey("Brush_Category", "CASCADE", "NO ACTION", listOf("categoryID"), listOf("categoryID")))
        val _indicesMutableBrushItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMutableBrushItem: TableInfo = TableInfo("Mutable_Brush_Item", _columnsMutableBrushItem, _foreignKeysMutableBrushItem, _indicesMutableBrushItem)
        // Reached only when both earlier tables matched.
        val _existingMutableBrushItem: TableInfo = read(connection, "Mutable_Brush_Item")
        if (!_infoMutableBrushItem.equals(_existingMutableBrushItem)) {
          return RoomOpenDelegate.ValidationResult(false, "Mutable_Brush_Item(com.dortedex.sketchpro.database.entities.MutableCustomBrushItem).\n Expected:\n${_infoMutableBrushItem}\n Found:\n${_existingMutableBrushItem}")
        }
        // All three tables matched, so opening proceeds to onOpen.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Tracks changes to the three brush tables so that observable queries on them are refreshed when
   * any write touches them.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no full-text shadow tables and no views to map back to
    // base tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Brush_Category", "Default_Brush_Item", "Mutable_Brush_Item")
  }

  /**
   * The true flag tells the base class that foreign keys exist, so it handles constraint
   * enforcement while deleting rows from all three tables. The tables themselves stay.
   */
  public override fun clearAllTables() {
    super.performClear(true, "Brush_Category", "Default_Brush_Item", "Mutable_Brush_Item")
  }

  /**
   * Maps the DAO to the converter classes its implementation needs, so Room can check that each of
   * them has been supplied before use.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // CustomBrushDao is the only DAO listed, so its converter requirements are the whole set for
    // this database.
    _typeConvertersMap.put(CustomBrushDao::class, CustomBrushDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty set: no auto-migration needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so moving from an older version to 9 relies on migrations added
   * elsewhere or on destructive fallback.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Forces the lazy value on first call. After that, every caller shares the same
   * CustomBrushDao_Impl.
   */
  public override fun customBrushDao(): CustomBrushDao = _customBrushDao.value
}
