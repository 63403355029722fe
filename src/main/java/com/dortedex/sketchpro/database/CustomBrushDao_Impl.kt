/*
 * Stores and reads brush categories and two kinds of brush items in SQLite through Room, and each
 * CustomBrushDao method is one blocking database call. The constructor builds four statement
 * adapters once: three INSERT OR IGNORE inserts and one UPDATE OR ABORT for Mutable_Brush_Item. It
 * keeps them beside the database handle, and the insert and update methods pass an entity to one
 * of them. Every other method prepares its own SQL on the connection that performBlocking
 * supplies, binds arguments by position, steps, copies columns into new objects or one number, and
 * closes the statement in finally. Flags travel as 1 and 0, opacity as a double, and other numbers
 * as longs narrowed back to Int.
 */
package com.dortedex.sketchpro.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.dortedex.sketchpro.database.entities.CBCategory
import com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem

import kotlin.reflect.KClass

@Suppress("UnnecessaryVariable", "DEPRECATION", "REDUNDANT_PROJECTION", "EXPERIMENTAL_TYPE_INFERENCE")
public class CustomBrushDao_Impl(
  __db: RoomDatabase,
) : CustomBrushDao {
  /**
   * Database handle used by every method. Each call hands it to performBlocking, which supplies
   * the connection that the statement is prepared on, so no prepared statement outlives the single
   * call that created it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every category insert. It holds only the SQL text and the
   * bind order; the connection comes fresh from insertCBCategory on each call.
   */
  private val __insertAdapterOfCBCategory: EntityInsertAdapter<CBCategory>

  /**
   * Insert adapter for Default_Brush_Item rows, built once and reused by
   * insertDefaultCustomBrushItem. Its bind order differs from the two Mutable_Brush_Item adapters
   * because this table lacks three of their columns.
   */
  private val __insertAdapterOfDefaultCustomBrushItem: EntityInsertAdapter<DefaultCustomBrushItem>

  /**
   * Insert adapter for Mutable_Brush_Item rows, reused by insertMutableCustomBrushItem. Its first
   * 41 bind positions are identical to those of the update adapter below, so a column change must
   * be made in both.
   */
  private val __insertAdapterOfMutableCustomBrushItem: EntityInsertAdapter<MutableCustomBrushItem>

  /**
   * Update adapter that rewrites a whole Mutable_Brush_Item row, keyed by itemID.
   * updateMutableCustomBrushItem is its only user in this class.
   */
  private val __updateAdapterOfMutableCustomBrushItem:
      EntityDeleteOrUpdateAdapter<MutableCustomBrushItem>

  /**
   * Stores the handle, then builds the adapters. In each adapter, bind() must keep its positions
   * in step with the column list in that adapter's createQuery() text. Adding a column to one but
   * not the other shifts every later value into the wrong column, or leaves a placeholder unbound.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfCBCategory = object : EntityInsertAdapter<CBCategory>() {
      // INSERT OR IGNORE skips a row that hits a constraint conflict such as a duplicate key, and
      // raises no error, so inserting a category whose id is already stored leaves the stored row
      // as it was. nullif(?, 0) turns an id of 0 into NULL, so such a category is inserted without
      // an explicit key. For an integer primary key column, SQLite then chooses the key itself.
      // The eight placeholders match the eight binds below.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Brush_Category` (`categoryID`,`name`,`orderIndex`,`lastlySelectedBrushItemIndex`,`originalBrushCount`,`isDefaultCategory`,`isCategoryModified`,`isCategoryImported`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Positions follow the column list in order: 1 is the id, 2 the name, 3 orderIndex, 4
      // lastlySelectedBrushItemIndex, 5 originalBrushCount, and 6 to 8 are the three flags.
      protected override fun bind(statement: SQLiteStatement, entity: CBCategory) {
        // The id is bound exactly as it is; the nullif in the SQL, not this call, decides whether
        // it becomes NULL. Example: id 0 binds 0, nullif yields NULL and the row gets no explicit
        // key; id 5 binds 5 and is stored as 5.
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        // A null name is stored as SQL NULL, not as empty text. The read methods check isNull
        // before getText and so hand null back unchanged.
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        // Later read by getAllBrushCategories for its ascending sort, and changed afterwards by
        // setBrushCategoryOrderIndex.
        statement.bindLong(3, entity.orderIndex.toLong())
        // Changed afterwards by setCustomBrushCategoryLastSelectedBrush. Here it is written as
        // whatever the category object holds at insert time.
        statement.bindLong(4, entity.lastlySelectedBrushItemIndex.toLong())
        // This adapter never writes NULL into originalBrushCount. For rows inserted here,
        // getOriginalBrushCountOfCategory therefore returns null only when the category id is
        // missing.
        statement.bindLong(5, entity.originalBrushCount.toLong())
        // Flags are written as 1 or 0. The queries below filter with the literals 1 and 0, for
        // example isCategoryImported = 1, and this encoding is what lets those filters match rows
        // written here.
        val _tmp: Int = if (entity.isDefaultCategory()) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCategoryModified()) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // isCategoryImported is the flag that getImportedCategory, getImportedCategoryId and
        // getOrderIndexOfImportedCategory select on, each taking the first matching row.
        val _tmp_2: Int = if (entity.isCategoryImported()) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
      }
    }
    this.__insertAdapterOfDefaultCustomBrushItem = object :
        EntityInsertAdapter<DefaultCustomBrushItem>() {
      // 38 columns, in the same order as the 38 positions in bind(). This table has no
      // favoriteListIndex, isBrushDuplicated or originalBrushID. So from brushColor onward, each
      // position here sits one to three lower than in the Mutable_Brush_Item statements, for
      // example brushColor 27 here and 28 there.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Default_Brush_Item` (`itemID`,`categoryID`,`tailSizeFactor`,`patternRepeatFactor`,`brushHardness`,`jitter`,`maxBrushSize`,`headFallOffDistance`,`grainTextureImagePath`,`headSizeFactor`,`shapeTextureImagePath`,`isRandomRotationEnabled`,`name`,`size`,`grainMixingFactor`,`currentPreviewImagePath`,`opacity`,`streamLineFactor`,`spacing`,`minBrushSize`,`isNeonEnabled`,`jitterStrength`,`tailFallOffDistance`,`orderIndex`,`isDefaultItem`,`isFavorite`,`brushColor`,`isGrainMirroringEnabled`,`isGrainRandomOffsetEnabled`,`isBrushImported`,`pressureSize`,`pressureOpacity`,`sizeSmoothing`,`tiltSize`,`tiltOpacity`,`tiltSizeAngle`,`shapeFilter`,`brushLibraryVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Int values are widened to long with toLong(), which keeps them exact. Only opacity, at
      // position 17, is bound as a double, and the nullable text columns take bindNull or bindText
      // after a null check.
      protected override fun bind(statement: SQLiteStatement, entity: DefaultCustomBrushItem) {
        // identifier fills itemID through nullif, exactly as the category id does. A new item with
        // identifier 0 is inserted without an explicit key, and any other value is kept.
        statement.bindLong(1, entity.identifier.toLong())
        // categoryID ties the item to a Brush_Category row. getItemCountInCategory and
        // getItemCountInCategoryForBrushLibraryVersion count Default_Brush_Item rows on this
        // column.
        statement.bindLong(2, entity.categoryID.toLong())
        statement.bindLong(3, entity.tailSizeFactor.toLong())
        statement.bindLong(4, entity.patternRepeatFactor.toLong())
        statement.bindLong(5, entity.brushHardness.toLong())
        statement.bindLong(6, entity.jitter.toLong())
        statement.bindLong(7, entity.maxBrushSize.toLong())
        statement.bindLong(8, entity.headFallOffDistance.toLong())
        // Path strings are nullable. A null path is stored as SQL NULL, and each read method turns
        // a NULL back into null rather than into empty text.
        val _tmpGrainTextureImagePath: String? = entity.grainTextureImagePath
        if (_tmpGrainTextureImagePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGrainTextureImagePath)
        }
        statement.bindLong(10, entity.headSizeFactor.toLong())
        val _tmpShapeTextureImagePath: String? = entity.shapeTextureImagePath
        if (_tmpShapeTextureImagePath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpShapeTextureImagePath)
        }
        // Kotlin Boolean is mapped to 1 or 0 by hand, because bind takes only long, double, text
        // or null.
        val _tmp: Int = if (entity.isRandomRotationEnabled()) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpName)
        }
        statement.bindLong(14, entity.size.toLong())
        statement.bindLong(15, entity.grainMixingFactor.toLong())
        val _tmpCurrentPreviewImagePath: String? = entity.currentPreviewImagePath
        if (_tmpCurrentPreviewImagePath == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCurrentPreviewImagePath)
        }
        // Opacity is the one floating-point column in both brush tables. It is bound with
        // bindDouble and read with getDouble, so a value such as 0.75 round-trips unchanged; every
        // other number goes through a long.
        statement.bindDouble(17, entity.opacity)
        statement.bindLong(18, entity.streamLineFactor.toLong())
        statement.bindLong(19, entity.spacing.toLong())
        statement.bindLong(20, entity.minBrushSize.toLong())
        val _tmp_1: Int = if (entity.isNeonEnabled()) 1 else 0
        statement.bindLong(21, _tmp_1.toLong())
        statement.bindLong(22, entity.jitterStrength.toLong())
        statement.bindLong(23, entity.tailFallOffDistance.toLong())
        statement.bindLong(24, entity.orderIndex.toLong())
        val _tmp_2: Int = if (entity.isDefaultItem()) 1 else 0
        statement.bindLong(25, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isFavorite()) 1 else 0
        statement.bindLong(26, _tmp_3.toLong())
        // toLong() sign-extends, so a negative Int color such as -16777216 is stored as that same
        // negative number. toInt() on read restores it exactly.
        statement.bindLong(27, entity.brushColor.toLong())
        val _tmp_4: Int = if (entity.isGrainMirroringEnabled()) 1 else 0
        statement.bindLong(28, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isGrainRandomOffsetEnabled()) 1 else 0
        statement.bindLong(29, _tmp_5.toLong())
        // isBrushImported matters later: deleteRelevantBrushesInDefaultItemDB only removes rows
        // where this is 0, so rows written with 1 survive that call.
        val _tmp_6: Int = if (entity.isBrushImported()) 1 else 0
        statement.bindLong(30, _tmp_6.toLong())
        statement.bindLong(31, entity.pressureSize.toLong())
        statement.bindLong(32, entity.pressureOpacity.toLong())
        statement.bindLong(33, entity.sizeSmoothing.toLong())
        statement.bindLong(34, entity.tiltSize.toLong())
        statement.bindLong(35, entity.tiltOpacity.toLong())
        statement.bindLong(36, entity.tiltSizeAngle.toLong())
        val _tmpShapeFilter: String? = entity.shapeFilter
        if (_tmpShapeFilter == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpShapeFilter)
        }
        // brushLibraryVersion is compared by getItemCountInCategoryForBrushLibraryVersion with =
        // ?. Rows stored with NULL here are never counted by that query.
        val _tmpBrushLibraryVersion: String? = entity.brushLibraryVersion
        if (_tmpBrushLibraryVersion == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpBrushLibraryVersion)
        }
      }
    }
    this.__insertAdapterOfMutableCustomBrushItem = object :
        EntityInsertAdapter<MutableCustomBrushItem>() {
      // 41 columns: the default-item list, plus favoriteListIndex after isFavorite, and
      // isBrushDuplicated and originalBrushID after isBrushImported. Same INSERT OR IGNORE and
      // nullif rules as the other inserts: a duplicate key is skipped silently, and id 0 is
      // inserted without an explicit key.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Mutable_Brush_Item` (`itemID`,`categoryID`,`tailSizeFactor`,`patternRepeatFactor`,`brushHardness`,`jitter`,`maxBrushSize`,`headFallOffDistance`,`grainTextureImagePath`,`headSizeFactor`,`shapeTextureImagePath`,`isRandomRotationEnabled`,`name`,`size`,`grainMixingFactor`,`currentPreviewImagePath`,`opacity`,`streamLineFactor`,`spacing`,`minBrushSize`,`isNeonEnabled`,`jitterStrength`,`tailFallOffDistance`,`orderIndex`,`isDefaultItem`,`isFavorite`,`favoriteListIndex`,`brushColor`,`isGrainMirroringEnabled`,`isGrainRandomOffsetEnabled`,`isBrushImported`,`isBrushDuplicated`,`originalBrushID`,`pressureSize`,`pressureOpacity`,`sizeSmoothing`,`tiltSize`,`tiltOpacity`,`tiltSizeAngle`,`shapeFilter`,`brushLibraryVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 26 match the default-item adapter. Position 27 is favoriteListIndex and 32
      // to 33 are the other two extra columns, so every later field sits higher than in
      // Default_Brush_Item, ending with brushLibraryVersion at 41.
      protected override fun bind(statement: SQLiteStatement, entity: MutableCustomBrushItem) {
        // Only position 1 passes through nullif; every other integer, including a 0, is stored as
        // given.
        statement.bindLong(1, entity.identifier.toLong())
        statement.bindLong(2, entity.categoryID.toLong())
        statement.bindLong(3, entity.tailSizeFactor.toLong())
        statement.bindLong(4, entity.patternRepeatFactor.toLong())
        statement.bindLong(5, entity.brushHardness.toLong())
        statement.bindLong(6, entity.jitter.toLong())
        statement.bindLong(7, entity.maxBrushSize.toLong())
        statement.bindLong(8, entity.headFallOffDistance.toLong())
        val _tmpGrainTextureImagePath: String? = entity.grainTextureImagePath
        if (_tmpGrainTextureImagePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGrainTextureImagePath)
        }
        statement.bindLong(10, entity.headSizeFactor.toLong())
        val _tmpShapeTextureImagePath: String? = entity.shapeTextureImagePath
        if (_tmpShapeTextureImagePath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpShapeTextureImagePath)
        }
        val _tmp: Int = if (entity.isRandomRotationEnabled()) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpName)
        }
        // size and opacity are also written one at a time by setCustomBrushSize and
        // setCustomBrushOpacity, which touch only their own column.
        statement.bindLong(14, entity.size.toLong())
        statement.bindLong(15, entity.grainMixingFactor.toLong())
        val _tmpCurrentPreviewImagePath: String? = entity.currentPreviewImagePath
        if (_tmpCurrentPreviewImagePath == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCurrentPreviewImagePath)
        }
        statement.bindDouble(17, entity.opacity)
        statement.bindLong(18, entity.streamLineFactor.toLong())
        statement.bindLong(19, entity.spacing.toLong())
        statement.bindLong(20, entity.minBrushSize.toLong())
        val _tmp_1: Int = if (entity.isNeonEnabled()) 1 else 0
        statement.bindLong(21, _tmp_1.toLong())
        statement.bindLong(22, entity.jitterStrength.toLong())
        statement.bindLong(23, entity.tailFallOffDistance.toLong())
        statement.bindLong(24, entity.orderIndex.toLong())
        val _tmp_2: Int = if (entity.isDefaultItem()) 1 else 0
        statement.bindLong(25, _tmp_2.toLong())
        // isFavorite is read by three filters: getBrushesFromPreviousLibraryVersion,
        // getBrushIDsFromMutableBrushTableNotToBeDeleted and
        // deleteDefaultBrushesInMutableBrushTable. The stored 1 or 0 decides which rows each one
        // selects.
        val _tmp_3: Int = if (entity.isFavorite()) 1 else 0
        statement.bindLong(26, _tmp_3.toLong())
        // favoriteListIndex exists only in Mutable_Brush_Item. setFavoriteItemsOrderIndex changes
        // it later without touching isFavorite.
        statement.bindLong(27, entity.favoriteListIndex.toLong())
        statement.bindLong(28, entity.brushColor.toLong())
        val _tmp_4: Int = if (entity.isGrainMirroringEnabled()) 1 else 0
        statement.bindLong(29, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isGrainRandomOffsetEnabled()) 1 else 0
        statement.bindLong(30, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isBrushImported()) 1 else 0
        statement.bindLong(31, _tmp_6.toLong())
        // isBrushDuplicated is mapped like the other flags, with true written as 1 and false as 0.
        val _tmp_7: Int = if (entity.isBrushDuplicated()) 1 else 0
        statement.bindLong(32, _tmp_7.toLong())
        // originalBrushID has no nullif, unlike itemID at position 1, so an originalBrushID of 0
        // is stored as 0 rather than NULL.
        statement.bindLong(33, entity.originalBrushID.toLong())
        statement.bindLong(34, entity.pressureSize.toLong())
        statement.bindLong(35, entity.pressureOpacity.toLong())
        statement.bindLong(36, entity.sizeSmoothing.toLong())
        statement.bindLong(37, entity.tiltSize.toLong())
        statement.bindLong(38, entity.tiltOpacity.toLong())
        statement.bindLong(39, entity.tiltSizeAngle.toLong())
        val _tmpShapeFilter: String? = entity.shapeFilter
        if (_tmpShapeFilter == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpShapeFilter)
        }
        // brushLibraryVersion at 41 is the last column of the insert. The update adapter uses one
        // more position, 42, for its WHERE key.
        val _tmpBrushLibraryVersion: String? = entity.brushLibraryVersion
        if (_tmpBrushLibraryVersion == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpBrushLibraryVersion)
        }
      }
    }
    this.__updateAdapterOfMutableCustomBrushItem = object :
        EntityDeleteOrUpdateAdapter<MutableCustomBrushItem>() {
      // UPDATE OR ABORT: a constraint violation aborts this statement, undoes its changes and
      // throws to the caller. SET writes all 41 columns, and WHERE picks the row by itemID. An
      // item whose identifier matches no row changes nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Mutable_Brush_Item` SET `itemID` = ?,`categoryID` = ?,`tailSizeFactor` = ?,`patternRepeatFactor` = ?,`brushHardness` = ?,`jitter` = ?,`maxBrushSize` = ?,`headFallOffDistance` = ?,`grainTextureImagePath` = ?,`headSizeFactor` = ?,`shapeTextureImagePath` = ?,`isRandomRotationEnabled` = ?,`name` = ?,`size` = ?,`grainMixingFactor` = ?,`currentPreviewImagePath` = ?,`opacity` = ?,`streamLineFactor` = ?,`spacing` = ?,`minBrushSize` = ?,`isNeonEnabled` = ?,`jitterStrength` = ?,`tailFallOffDistance` = ?,`orderIndex` = ?,`isDefaultItem` = ?,`isFavorite` = ?,`favoriteListIndex` = ?,`brushColor` = ?,`isGrainMirroringEnabled` = ?,`isGrainRandomOffsetEnabled` = ?,`isBrushImported` = ?,`isBrushDuplicated` = ?,`originalBrushID` = ?,`pressureSize` = ?,`pressureOpacity` = ?,`sizeSmoothing` = ?,`tiltSize` = ?,`tiltOpacity` = ?,`tiltSizeAngle` = ?,`shapeFilter` = ?,`brushLibraryVersion` = ? WHERE `itemID` = ?"

      // Positions 1 to 41 match the mutable insert adapter's bind in the same order, so the two
      // blocks must change together. Position 42 is the only extra one.
      protected override fun bind(statement: SQLiteStatement, entity: MutableCustomBrushItem) {
        // SET itemID receives the same identifier that WHERE matches on at position 42. The key is
        // rewritten to its current value, and the update never moves a row to another id.
        statement.bindLong(1, entity.identifier.toLong())
        statement.bindLong(2, entity.categoryID.toLong())
        statement.bindLong(3, entity.tailSizeFactor.toLong())
        statement.bindLong(4, entity.patternRepeatFactor.toLong())
        statement.bindLong(5, entity.brushHardness.toLong())
        statement.bindLong(6, entity.jitter.toLong())
        statement.bindLong(7, entity.maxBrushSize.toLong())
        statement.bindLong(8, entity.headFallOffDistance.toLong())
        val _tmpGrainTextureImagePath: String? = entity.grainTextureImagePath
        if (_tmpGrainTextureImagePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpGrainTextureImagePath)
        }
        statement.bindLong(10, entity.headSizeFactor.toLong())
        val _tmpShapeTextureImagePath: String? = entity.shapeTextureImagePath
        if (_tmpShapeTextureImagePath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpShapeTextureImagePath)
        }
        val _tmp: Int = if (entity.isRandomRotationEnabled()) 1 else 0
        statement.bindLong(12, _tmp.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpName)
        }
        statement.bindLong(14, entity.size.toLong())
        statement.bindLong(15, entity.grainMixingFactor.toLong())
        val _tmpCurrentPreviewImagePath: String? = entity.currentPreviewImagePath
        if (_tmpCurrentPreviewImagePath == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCurrentPreviewImagePath)
        }
        statement.bindDouble(17, entity.opacity)
        statement.bindLong(18, entity.streamLineFactor.toLong())
        statement.bindLong(19, entity.spacing.toLong())
        statement.bindLong(20, entity.minBrushSize.toLong())
        val _tmp_1: Int = if (entity.isNeonEnabled()) 1 else 0
        statement.bindLong(21, _tmp_1.toLong())
        statement.bindLong(22, entity.jitterStrength.toLong())
        statement.bindLong(23, entity.tailFallOffDistance.toLong())
        statement.bindLong(24, entity.orderIndex.toLong())
        val _tmp_2: Int = if (entity.isDefaultItem()) 1 else 0
        statement.bindLong(25, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isFavorite()) 1 else 0
        statement.bindLong(26, _tmp_3.toLong())
        // Every column is overwritten from the object, this one included. If an object was read
        // before a narrower setter such as setFavoriteItemsOrderIndex or setCustomBrushColor ran,
        // updating it puts the older values back.
        statement.bindLong(27, entity.favoriteListIndex.toLong())
        statement.bindLong(28, entity.brushColor.toLong())
        val _tmp_4: Int = if (entity.isGrainMirroringEnabled()) 1 else 0
        statement.bindLong(29, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isGrainRandomOffsetEnabled()) 1 else 0
        statement.bindLong(30, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.isBrushImported()) 1 else 0
        statement.bindLong(31, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isBrushDuplicated()) 1 else 0
        statement.bindLong(32, _tmp_7.toLong())
        statement.bindLong(33, entity.originalBrushID.toLong())
        statement.bindLong(34, entity.pressureSize.toLong())
        statement.bindLong(35, entity.pressureOpacity.toLong())
        statement.bindLong(36, entity.sizeSmoothing.toLong())
        statement.bindLong(37, entity.tiltSize.toLong())
        statement.bindLong(38, entity.tiltOpacity.toLong())
        statement.bindLong(39, entity.tiltSizeAngle.toLong())
        val _tmpShapeFilter: String? = entity.shapeFilter
        if (_tmpShapeFilter == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmpShapeFilter)
        }
        val _tmpBrushLibraryVersion: String? = entity.brushLibraryVersion
        if (_tmpBrushLibraryVersion == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpBrushLibraryVersion)
        }
        // Binds the WHERE key. Example: an item with identifier 12 binds 12 at positions 1 and 42,
        // so only row 12 is rewritten.
        statement.bindLong(42, entity.identifier.toLong())
      }
    }
  }

  /**
   * Runs writable inside a transaction: performBlocking's read-only flag is false and its
   * transaction flag is true. A conflicting category is skipped by INSERT OR IGNORE. Because the
   * result is Unit, the caller gets no row id and cannot tell whether a row was written.
   */
  public override fun insertCBCategory(customBrushCategory: CBCategory): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCBCategory.insert(_connection, customBrushCategory)
  }

  /**
   * Same write path for default items. Nothing here sets a newly chosen key on the object, so an
   * item inserted with identifier 0 still holds 0 in memory. getLastUsedItemIDInDefaultBrushTable
   * reads the highest stored itemID afterwards.
   */
  public override fun insertDefaultCustomBrushItem(defaultCustomBrushItem: DefaultCustomBrushItem): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDefaultCustomBrushItem.insert(_connection, defaultCustomBrushItem)
  }

  /**
   * Same write path for mutable items; a duplicate itemID is skipped without error.
   * getLastUsedDefaultBrushItemID reads the highest itemID of Mutable_Brush_Item after an insert.
   */
  public override fun insertMutableCustomBrushItem(mutableCustomBrushItem: MutableCustomBrushItem): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMutableCustomBrushItem.insert(_connection, mutableCustomBrushItem)
  }

  /**
   * handle() runs the full-row UPDATE built in init for this one item, inside a writable
   * transaction. The affected-row count is discarded, so updating an item that has no stored row
   * is a silent no-op.
   */
  public override fun updateMutableCustomBrushItem(item: MutableCustomBrushItem): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfMutableCustomBrushItem.handle(_connection, item)
  }

  /**
   * Runs read-only with no transaction. Rows come sorted by orderIndex ascending, and rows with
   * equal orderIndex come in no defined order. An empty table yields an empty list, never null.
   */
  public override fun getAllBrushCategories(): List<CBCategory> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Brush_Category ORDER BY orderIndex ASC"
    // The statement belongs to this call alone. The finally block closes it even when a column
    // lookup or step throws, so the connection is returned with no open statement.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are looked up by name once, before stepping, so the order of columns in
      // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw before any
      // row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfLastlySelectedBrushItemIndex: Int = getColumnIndexOrThrow(_stmt,
          "lastlySelectedBrushItemIndex")
      val _columnIndexOfOriginalBrushCount: Int = getColumnIndexOrThrow(_stmt, "originalBrushCount")
      val _columnIndexOfIsDefaultCategory: Int = getColumnIndexOrThrow(_stmt, "isDefaultCategory")
      val _columnIndexOfCategoryModified: Int = getColumnIndexOrThrow(_stmt, "isCategoryModified")
      val _columnIndexOfIsCategoryImported: Int = getColumnIndexOrThrow(_stmt, "isCategoryImported")
      // Rows are collected eagerly; the whole table is in memory before the statement closes.
      val _result: MutableList<CBCategory> = mutableListOf()
      // step() moves to the next row and returns false after the last one, so the loop body runs
      // once per row.
      while (_stmt.step()) {
        val _item: CBCategory
        val _tmpId: Int
        // toInt() keeps the low 32 bits of the stored long. Every value the adapters above write
        // is in Int range and comes back unchanged. A larger stored value would wrap: 4294967297
        // would read as 1.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        // isNull is checked before getText so that a NULL name stays null instead of being read
        // through a text conversion.
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpLastlySelectedBrushItemIndex: Int
        _tmpLastlySelectedBrushItemIndex =
            _stmt.getLong(_columnIndexOfLastlySelectedBrushItemIndex).toInt()
        val _tmpOriginalBrushCount: Int
        _tmpOriginalBrushCount = _stmt.getLong(_columnIndexOfOriginalBrushCount).toInt()
        val _tmpIsDefaultCategory: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDefaultCategory).toInt()
        // Any non-zero number reads as true and only 0 reads as false. With the adapters' 1/0
        // encoding this restores the original flag.
        _tmpIsDefaultCategory = _tmp != 0
        val _tmpIsCategoryModified: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfCategoryModified).toInt()
        _tmpIsCategoryModified = _tmp_1 != 0
        val _tmpIsCategoryImported: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsCategoryImported).toInt()
        _tmpIsCategoryImported = _tmp_2 != 0
        // The object is created empty and then filled through setters, so CBCategory needs a
        // no-argument constructor and one setter per column. The setter names differ from the
        // column names, for example setDefaultCategory for isDefaultCategory.
        _item = CBCategory()
        _item.setID(_tmpId)
        _item.setName(_tmpName)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setLastlySelectedBrushItemIndex(_tmpLastlySelectedBrushItemIndex)
        _item.setOriginalBrushCount(_tmpOriginalBrushCount)
        _item.setDefaultCategory(_tmpIsDefaultCategory)
        _item.setCategoryModified(_tmpIsCategoryModified)
        _item.setCategoryImported(_tmpIsCategoryImported)
        _result.add(_item)
      }
      // The list is the lambda's last value, and performBlocking returns it as the method result
      // after the finally block has closed the statement.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The table is named in upper case here. SQLite matches table names regardless of case, so
   * BRUSH_CATEGORY and Brush_Category are the same table. Returns the row for catId, or null when
   * there is none.
   */
  public override fun getCustomBrushCategory(catId: Int): CBCategory? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BRUSH_CATEGORY WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The argument must be bound before the first step. Column lookups below read statement
      // metadata and do not depend on the bound value.
      _stmt.bindLong(_argIndex, catId.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfLastlySelectedBrushItemIndex: Int = getColumnIndexOrThrow(_stmt,
          "lastlySelectedBrushItemIndex")
      val _columnIndexOfOriginalBrushCount: Int = getColumnIndexOrThrow(_stmt, "originalBrushCount")
      val _columnIndexOfIsDefaultCategory: Int = getColumnIndexOrThrow(_stmt, "isDefaultCategory")
      val _columnIndexOfCategoryModified: Int = getColumnIndexOrThrow(_stmt, "isCategoryModified")
      val _columnIndexOfIsCategoryImported: Int = getColumnIndexOrThrow(_stmt, "isCategoryImported")
      // Only one step is taken. If several rows shared the id, only the first would be returned;
      // if none match, the result is null.
      val _result: CBCategory?
      if (_stmt.step()) {
        val _item: CBCategory
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpLastlySelectedBrushItemIndex: Int
        _tmpLastlySelectedBrushItemIndex =
            _stmt.getLong(_columnIndexOfLastlySelectedBrushItemIndex).toInt()
        val _tmpOriginalBrushCount: Int
        _tmpOriginalBrushCount = _stmt.getLong(_columnIndexOfOriginalBrushCount).toInt()
        val _tmpIsDefaultCategory: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDefaultCategory).toInt()
        _tmpIsDefaultCategory = _tmp != 0
        val _tmpIsCategoryModified: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfCategoryModified).toInt()
        _tmpIsCategoryModified = _tmp_1 != 0
        val _tmpIsCategoryImported: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsCategoryImported).toInt()
        _tmpIsCategoryImported = _tmp_2 != 0
        _item = CBCategory()
        _item.setID(_tmpId)
        _item.setName(_tmpName)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setLastlySelectedBrushItemIndex(_tmpLastlySelectedBrushItemIndex)
        _item.setOriginalBrushCount(_tmpOriginalBrushCount)
        _item.setDefaultCategory(_tmpIsDefaultCategory)
        _item.setCategoryModified(_tmpIsCategoryModified)
        _item.setCategoryImported(_tmpIsCategoryImported)
        _result = _item
      } else {
        _result = null
      }
      // Returning null rather than throwing lets callers test for a missing category with a plain
      // null check.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * An aggregate with no GROUP BY always yields exactly one row, so step is true even for an empty
   * table. MAX is then NULL, and getLong reads it as 0 under SQLite's NULL-to-integer rule.
   * Example: ids 1, 4 and 9 give 9; no rows gives 0.
   */
  public override fun getLastUsedCategoryID(): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT MAX(categoryID) FROM Brush_Category"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        // Column 0 is the single result column of the SELECT, so no name lookup is needed.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the first category flagged imported. LIMIT 1 without ORDER BY means that if several
   * rows are flagged, which one comes back is not defined. Null when none is flagged.
   */
  public override fun getImportedCategory(): CBCategory? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM BRUSH_CATEGORY WHERE isCategoryImported = 1 LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfLastlySelectedBrushItemIndex: Int = getColumnIndexOrThrow(_stmt,
          "lastlySelectedBrushItemIndex")
      val _columnIndexOfOriginalBrushCount: Int = getColumnIndexOrThrow(_stmt, "originalBrushCount")
      val _columnIndexOfIsDefaultCategory: Int = getColumnIndexOrThrow(_stmt, "isDefaultCategory")
      val _columnIndexOfCategoryModified: Int = getColumnIndexOrThrow(_stmt, "isCategoryModified")
      val _columnIndexOfIsCategoryImported: Int = getColumnIndexOrThrow(_stmt, "isCategoryImported")
      // Same row-to-object mapping as getCustomBrushCategory; only the WHERE clause and LIMIT
      // differ.
      val _result: CBCategory?
      if (_stmt.step()) {
        val _item: CBCategory
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpLastlySelectedBrushItemIndex: Int
        _tmpLastlySelectedBrushItemIndex =
            _stmt.getLong(_columnIndexOfLastlySelectedBrushItemIndex).toInt()
        val _tmpOriginalBrushCount: Int
        _tmpOriginalBrushCount = _stmt.getLong(_columnIndexOfOriginalBrushCount).toInt()
        val _tmpIsDefaultCategory: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDefaultCategory).toInt()
        _tmpIsDefaultCategory = _tmp != 0
        val _tmpIsCategoryModified: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfCategoryModified).toInt()
        _tmpIsCategoryModified = _tmp_1 != 0
        val _tmpIsCategoryImported: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsCategoryImported).toInt()
        _tmpIsCategoryImported = _tmp_2 != 0
        _item = CBCategory()
        _item.setID(_tmpId)
        _item.setName(_tmpName)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setLastlySelectedBrushItemIndex(_tmpLastlySelectedBrushItemIndex)
        _item.setOriginalBrushCount(_tmpOriginalBrushCount)
        _item.setDefaultCategory(_tmpIsDefaultCategory)
        _item.setCategoryModified(_tmpIsCategoryModified)
        _item.setCategoryImported(_tmpIsCategoryImported)
        _result = _item
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the aggregate queries, this one returns no row when nothing is flagged, and the else
   * branch then supplies 0. Example: an imported category with id 6 gives 6; none gives 0.
   */
  public override fun getImportedCategoryId(): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT categoryID FROM BRUSH_CATEGORY WHERE isCategoryImported = 1 LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns 0 both when no category is flagged imported and when the flagged category's orderIndex
   * is 0, so the result alone cannot separate those two cases.
   */
  public override fun getOrderIndexOfImportedCategory(): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT orderIndex FROM BRUSH_CATEGORY WHERE isCategoryImported = 1 LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns null in two cases: no category with that id (no row), or a stored NULL count. The
   * isNull check keeps a NULL from reading as 0. Example: a category storing 12 gives 12.
   */
  public override fun getOriginalBrushCountOfCategory(categoryID: Int): Int? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT originalBrushCount FROM Brush_Category WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, categoryID.toLong())
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Selects Mutable_Brush_Item rows that are not default items, or that are favorites, in no
   * defined order. The query does not look at brushLibraryVersion. Example: a default item marked
   * favorite is included; a default item that is not a favorite is left out. mutable_brush_item in
   * lower case names the same table.
   */
  public override fun getBrushesFromPreviousLibraryVersion(): List<MutableCustomBrushItem> = performBlocking(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM mutable_brush_item WHERE isDefaultItem = 0 OR isFavorite = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Each of the 41 columns is located once by name. The loop reads by these positions, so a
      // new entity column needs a lookup here as well as a read and a setter below.
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "itemID")
      val _columnIndexOfCategoryID: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfTailSizeFactor: Int = getColumnIndexOrThrow(_stmt, "tailSizeFactor")
      val _columnIndexOfPatternRepeatFactor: Int = getColumnIndexOrThrow(_stmt, "patternRepeatFactor")
      val _columnIndexOfBrushHardness: Int = getColumnIndexOrThrow(_stmt, "brushHardness")
      val _columnIndexOfJitter: Int = getColumnIndexOrThrow(_stmt, "jitter")
      val _columnIndexOfMaxBrushSize: Int = getColumnIndexOrThrow(_stmt, "maxBrushSize")
      val _columnIndexOfHeadFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "headFallOffDistance")
      val _columnIndexOfGrainTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "grainTextureImagePath")
      val _columnIndexOfHeadSizeFactor: Int = getColumnIndexOrThrow(_stmt, "headSizeFactor")
      val _columnIndexOfShapeTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "shapeTextureImagePath")
      val _columnIndexOfRandomRotationEnabled: Int = getColumnIndexOrThrow(_stmt, "isRandomRotationEnabled")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfGrainMixingFactor: Int = getColumnIndexOrThrow(_stmt, "grainMixingFactor")
      val _columnIndexOfCurrentPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "currentPreviewImagePath")
      val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
      val _columnIndexOfStreamLineFactor: Int = getColumnIndexOrThrow(_stmt, "streamLineFactor")
      val _columnIndexOfSpacing: Int = getColumnIndexOrThrow(_stmt, "spacing")
      val _columnIndexOfMinBrushSize: Int = getColumnIndexOrThrow(_stmt, "minBrushSize")
      val _columnIndexOfNeonEnabled: Int = getColumnIndexOrThrow(_stmt, "isNeonEnabled")
      val _columnIndexOfJitterStrength: Int = getColumnIndexOrThrow(_stmt, "jitterStrength")
      val _columnIndexOfTailFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "tailFallOffDistance")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfIsDefaultItem: Int = getColumnIndexOrThrow(_stmt, "isDefaultItem")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfFavoriteListIndex: Int = getColumnIndexOrThrow(_stmt, "favoriteListIndex")
      val _columnIndexOfBrushColor: Int = getColumnIndexOrThrow(_stmt, "brushColor")
      val _columnIndexOfGrainMirroringEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainMirroringEnabled")
      val _columnIndexOfGrainRandomOffsetEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainRandomOffsetEnabled")
      val _columnIndexOfIsBrushImported: Int = getColumnIndexOrThrow(_stmt, "isBrushImported")
      val _columnIndexOfIsBrushDuplicated: Int = getColumnIndexOrThrow(_stmt, "isBrushDuplicated")
      val _columnIndexOfOriginalBrushID: Int = getColumnIndexOrThrow(_stmt, "originalBrushID")
      val _columnIndexOfPressureSize: Int = getColumnIndexOrThrow(_stmt, "pressureSize")
      val _columnIndexOfPressureOpacity: Int = getColumnIndexOrThrow(_stmt, "pressureOpacity")
      val _columnIndexOfSizeSmoothing: Int = getColumnIndexOrThrow(_stmt, "sizeSmoothing")
      val _columnIndexOfTiltSize: Int = getColumnIndexOrThrow(_stmt, "tiltSize")
      val _columnIndexOfTiltOpacity: Int = getColumnIndexOrThrow(_stmt, "tiltOpacity")
      val _columnIndexOfTiltSizeAngle: Int = getColumnIndexOrThrow(_stmt, "tiltSizeAngle")
      val _columnIndexOfShapeFilter: Int = getColumnIndexOrThrow(_stmt, "shapeFilter")
      val _columnIndexOfBrushLibraryVersion: Int = getColumnIndexOrThrow(_stmt, "brushLibraryVersion")
      val _result: MutableList<MutableCustomBrushItem> = mutableListOf()
      // One MutableCustomBrushItem is built per row, and the loop ends when step returns false.
      while (_stmt.step()) {
        val _item: MutableCustomBrushItem
        val _tmpIdentifier: Int
        // Identifiers and other integers are narrowed with toInt(), matching the toLong() widening
        // used when they were bound.
        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
        val _tmpCategoryID: Int
        _tmpCategoryID = _stmt.getLong(_columnIndexOfCategoryID).toInt()
        val _tmpTailSizeFactor: Int
        _tmpTailSizeFactor = _stmt.getLong(_columnIndexOfTailSizeFactor).toInt()
        val _tmpPatternRepeatFactor: Int
        _tmpPatternRepeatFactor = _stmt.getLong(_columnIndexOfPatternRepeatFactor).toInt()
        val _tmpBrushHardness: Int
        _tmpBrushHardness = _stmt.getLong(_columnIndexOfBrushHardness).toInt()
        val _tmpJitter: Int
        _tmpJitter = _stmt.getLong(_columnIndexOfJitter).toInt()
        val _tmpMaxBrushSize: Int
        _tmpMaxBrushSize = _stmt.getLong(_columnIndexOfMaxBrushSize).toInt()
        val _tmpHeadFallOffDistance: Int
        _tmpHeadFallOffDistance = _stmt.getLong(_columnIndexOfHeadFallOffDistance).toInt()
        // Each nullable text column has the same guard: NULL becomes null, anything else is read
        // as text.
        val _tmpGrainTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfGrainTextureImagePath)) {
          _tmpGrainTextureImagePath = null
        } else {
          _tmpGrainTextureImagePath = _stmt.getText(_columnIndexOfGrainTextureImagePath)
        }
        val _tmpHeadSizeFactor: Int
        _tmpHeadSizeFactor = _stmt.getLong(_columnIndexOfHeadSizeFactor).toInt()
        val _tmpShapeTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfShapeTextureImagePath)) {
          _tmpShapeTextureImagePath = null
        } else {
          _tmpShapeTextureImagePath = _stmt.getText(_columnIndexOfShapeTextureImagePath)
        }
        val _tmpRandomRotationEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRandomRotationEnabled).toInt()
        _tmpRandomRotationEnabled = _tmp != 0
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpGrainMixingFactor: Int
        _tmpGrainMixingFactor = _stmt.getLong(_columnIndexOfGrainMixingFactor).toInt()
        val _tmpCurrentPreviewImagePath: String?
        if (_stmt.isNull(_columnIndexOfCurrentPreviewImagePath)) {
          _tmpCurrentPreviewImagePath = null
        } else {
          _tmpCurrentPreviewImagePath = _stmt.getText(_columnIndexOfCurrentPreviewImagePath)
        }
        val _tmpOpacity: Double
        // Read with getDouble, matching bindDouble on write, so the fractional part of opacity
        // survives.
        _tmpOpacity = _stmt.getDouble(_columnIndexOfOpacity)
        val _tmpStreamLineFactor: Int
        _tmpStreamLineFactor = _stmt.getLong(_columnIndexOfStreamLineFactor).toInt()
        val _tmpSpacing: Int
        _tmpSpacing = _stmt.getLong(_columnIndexOfSpacing).toInt()
        val _tmpMinBrushSize: Int
        _tmpMinBrushSize = _stmt.getLong(_columnIndexOfMinBrushSize).toInt()
        val _tmpNeonEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNeonEnabled).toInt()
        _tmpNeonEnabled = _tmp_1 != 0
        val _tmpJitterStrength: Int
        _tmpJitterStrength = _stmt.getLong(_columnIndexOfJitterStrength).toInt()
        val _tmpTailFallOffDistance: Int
        _tmpTailFallOffDistance = _stmt.getLong(_columnIndexOfTailFallOffDistance).toInt()
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpDefaultItem: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefaultItem).toInt()
        _tmpDefaultItem = _tmp_2 != 0
        val _tmpFavorite: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _tmpFavorite = _tmp_3 != 0
        val _tmpFavoriteListIndex: Int
        // favoriteListIndex is read only in the Mutable_Brush_Item queries; the Default_Brush_Item
        // reads have no such column.
        _tmpFavoriteListIndex = _stmt.getLong(_columnIndexOfFavoriteListIndex).toInt()
        val _tmpBrushColor: Int
        // A negative color stored by the sign-extended toLong() comes back unchanged through
        // toInt().
        _tmpBrushColor = _stmt.getLong(_columnIndexOfBrushColor).toInt()
        val _tmpGrainMirroringEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGrainMirroringEnabled).toInt()
        _tmpGrainMirroringEnabled = _tmp_4 != 0
        val _tmpGrainRandomOffsetEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfGrainRandomOffsetEnabled).toInt()
        _tmpGrainRandomOffsetEnabled = _tmp_5 != 0
        val _tmpBrushImported: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsBrushImported).toInt()
        _tmpBrushImported = _tmp_6 != 0
        val _tmpBrushDuplicated: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsBrushDuplicated).toInt()
        _tmpBrushDuplicated = _tmp_7 != 0
        val _tmpOriginalBrushID: Int
        // originalBrushID is read as stored, with no NULL check. A NULL here would read as 0.
        _tmpOriginalBrushID = _stmt.getLong(_columnIndexOfOriginalBrushID).toInt()
        val _tmpPressureSize: Int
        _tmpPressureSize = _stmt.getLong(_columnIndexOfPressureSize).toInt()
        val _tmpPressureOpacity: Int
        _tmpPressureOpacity = _stmt.getLong(_columnIndexOfPressureOpacity).toInt()
        val _tmpSizeSmoothing: Int
        _tmpSizeSmoothing = _stmt.getLong(_columnIndexOfSizeSmoothing).toInt()
        val _tmpTiltSize: Int
        _tmpTiltSize = _stmt.getLong(_columnIndexOfTiltSize).toInt()
        val _tmpTiltOpacity: Int
        _tmpTiltOpacity = _stmt.getLong(_columnIndexOfTiltOpacity).toInt()
        val _tmpTiltSizeAngle: Int
        _tmpTiltSizeAngle = _stmt.getLong(_columnIndexOfTiltSizeAngle).toInt()
        val _tmpShapeFilter: String?
        if (_stmt.isNull(_columnIndexOfShapeFilter)) {
          _tmpShapeFilter = null
        } else {
          _tmpShapeFilter = _stmt.getText(_columnIndexOfShapeFilter)
        }
        val _tmpBrushLibraryVersion: String?
        if (_stmt.isNull(_columnIndexOfBrushLibraryVersion)) {
          _tmpBrushLibraryVersion = null
        } else {
          _tmpBrushLibraryVersion = _stmt.getText(_columnIndexOfBrushLibraryVersion)
        }
        // The setters are called in column order. Missing one leaves that field with whatever
        // value the no-argument constructor gives it.
        _item = MutableCustomBrushItem()
        _item.setIdentifier(_tmpIdentifier)
        _item.setCategoryID(_tmpCategoryID)
        _item.setTailSizeFactor(_tmpTailSizeFactor)
        _item.setPatternRepeatFactor(_tmpPatternRepeatFactor)
        _item.setBrushHardness(_tmpBrushHardness)
        _item.setJitter(_tmpJitter)
        _item.setMaxBrushSize(_tmpMaxBrushSize)
        _item.setHeadFallOffDistance(_tmpHeadFallOffDistance)
        _item.setGrainTextureImagePath(_tmpGrainTextureImagePath)
        _item.setHeadSizeFactor(_tmpHeadSizeFactor)
        _item.setShapeTextureImagePath(_tmpShapeTextureImagePath)
        _item.setRandomRotationEnabled(_tmpRandomRotationEnabled)
        _item.setName(_tmpName)
        _item.setSize(_tmpSize)
        _item.setGrainMixingFactor(_tmpGrainMixingFactor)
        _item.setCurrentPreviewImagePath(_tmpCurrentPreviewImagePath)
        _item.setOpacity(_tmpOpacity)
        _item.setStreamLineFactor(_tmpStreamLineFactor)
        _item.setSpacing(_tmpSpacing)
        _item.setMinBrushSize(_tmpMinBrushSize)
        _item.setNeonEnabled(_tmpNeonEnabled)
        _item.setJitterStrength(_tmpJitterStrength)
        _item.setTailFallOffDistance(_tmpTailFallOffDistance)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setDefaultItem(_tmpDefaultItem)
        _item.setFavorite(_tmpFavorite)
        _item.setFavoriteListIndex(_tmpFavoriteListIndex)
        _item.setBrushColor(_tmpBrushColor)
        _item.setGrainMirroringEnabled(_tmpGrainMirroringEnabled)
        _item.setGrainRandomOffsetEnabled(_tmpGrainRandomOffsetEnabled)
        _item.setBrushImported(_tmpBrushImported)
        _item.setBrushDuplicated(_tmpBrushDuplicated)
        _item.setOriginalBrushID(_tmpOriginalBrushID)
        _item.setPressureSize(_tmpPressureSize)
        _item.setPressureOpacity(_tmpPressureOpacity)
        _item.setSizeSmoothing(_tmpSizeSmoothing)
        _item.setTiltSize(_tmpTiltSize)
        _item.setTiltOpacity(_tmpTiltOpacity)
        _item.setTiltSizeAngle(_tmpTiltSizeAngle)
        _item.setShapeFilter(_tmpShapeFilter)
        _item.setBrushLibraryVersion(_tmpBrushLibraryVersion)
        _result.add(_item)
      }
      // An empty match yields an empty list, not null.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * MAX over no matching rows gives one row holding NULL, and the isNull check turns it into null
   * rather than 0. That lets callers tell an empty category from one whose highest orderIndex is
   * 0. Example: orderIndex values 0, 1 and 2 give 2; none gives null.
   */
  public override fun getLastUsedOrderIndexForCategory(categoryID: Int): Int? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT max(orderIndex) FROM mutable_brush_item WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, categoryID.toLong())
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads one Default_Brush_Item row by itemID, or returns null. Only 38 columns exist in this
   * table, so favoriteListIndex, isBrushDuplicated and originalBrushID are never read or set here.
   */
  public override fun getDefaultBrushItem(itemId: Int): DefaultCustomBrushItem? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Default_Brush_Item WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId.toLong())
      // Same name-based lookup as the mutable queries, but the list stops at 38 columns and skips
      // the three mutable-only ones.
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "itemID")
      val _columnIndexOfCategoryID: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfTailSizeFactor: Int = getColumnIndexOrThrow(_stmt, "tailSizeFactor")
      val _columnIndexOfPatternRepeatFactor: Int = getColumnIndexOrThrow(_stmt, "patternRepeatFactor")
      val _columnIndexOfBrushHardness: Int = getColumnIndexOrThrow(_stmt, "brushHardness")
      val _columnIndexOfJitter: Int = getColumnIndexOrThrow(_stmt, "jitter")
      val _columnIndexOfMaxBrushSize: Int = getColumnIndexOrThrow(_stmt, "maxBrushSize")
      val _columnIndexOfHeadFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "headFallOffDistance")
      val _columnIndexOfGrainTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "grainTextureImagePath")
      val _columnIndexOfHeadSizeFactor: Int = getColumnIndexOrThrow(_stmt, "headSizeFactor")
      val _columnIndexOfShapeTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "shapeTextureImagePath")
      val _columnIndexOfRandomRotationEnabled: Int = getColumnIndexOrThrow(_stmt, "isRandomRotationEnabled")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfGrainMixingFactor: Int = getColumnIndexOrThrow(_stmt, "grainMixingFactor")
      val _columnIndexOfCurrentPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "currentPreviewImagePath")
      val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
      val _columnIndexOfStreamLineFactor: Int = getColumnIndexOrThrow(_stmt, "streamLineFactor")
      val _columnIndexOfSpacing: Int = getColumnIndexOrThrow(_stmt, "spacing")
      val _columnIndexOfMinBrushSize: Int = getColumnIndexOrThrow(_stmt, "minBrushSize")
      val _columnIndexOfNeonEnabled: Int = getColumnIndexOrThrow(_stmt, "isNeonEnabled")
      val _columnIndexOfJitterStrength: Int = getColumnIndexOrThrow(_stmt, "jitterStrength")
      val _columnIndexOfTailFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "tailFallOffDistance")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfIsDefaultItem: Int = getColumnIndexOrThrow(_stmt, "isDefaultItem")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      // brushColor is found by name, so its different position in this table does not matter to
      // the read.
      val _columnIndexOfBrushColor: Int = getColumnIndexOrThrow(_stmt, "brushColor")
      val _columnIndexOfGrainMirroringEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainMirroringEnabled")
      val _columnIndexOfGrainRandomOffsetEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainRandomOffsetEnabled")
      val _columnIndexOfBrushImported: Int = getColumnIndexOrThrow(_stmt, "isBrushImported")
      val _columnIndexOfPressureSize: Int = getColumnIndexOrThrow(_stmt, "pressureSize")
      val _columnIndexOfPressureOpacity: Int = getColumnIndexOrThrow(_stmt, "pressureOpacity")
      val _columnIndexOfSizeSmoothing: Int = getColumnIndexOrThrow(_stmt, "sizeSmoothing")
      val _columnIndexOfTiltSize: Int = getColumnIndexOrThrow(_stmt, "tiltSize")
      val _columnIndexOfTiltOpacity: Int = getColumnIndexOrThrow(_stmt, "tiltOpacity")
      val _columnIndexOfTiltSizeAngle: Int = getColumnIndexOrThrow(_stmt, "tiltSizeAngle")
      val _columnIndexOfShapeFilter: Int = getColumnIndexOrThrow(_stmt, "shapeFilter")
      val _columnIndexOfBrushLibraryVersion: Int = getColumnIndexOrThrow(_stmt, "brushLibraryVersion")
      // A single step; a second row with the same itemID would be ignored.
      val _result: DefaultCustomBrushItem?
      if (_stmt.step()) {
        val _item: DefaultCustomBrushItem
        val _tmpIdentifier: Int
        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
        val _tmpCategoryID: Int
        _tmpCategoryID = _stmt.getLong(_columnIndexOfCategoryID).toInt()
        val _tmpTailSizeFactor: Int
        _tmpTailSizeFactor = _stmt.getLong(_columnIndexOfTailSizeFactor).toInt()
        val _tmpPatternRepeatFactor: Int
        _tmpPatternRepeatFactor = _stmt.getLong(_columnIndexOfPatternRepeatFactor).toInt()
        val _tmpBrushHardness: Int
        _tmpBrushHardness = _stmt.getLong(_columnIndexOfBrushHardness).toInt()
        val _tmpJitter: Int
        _tmpJitter = _stmt.getLong(_columnIndexOfJitter).toInt()
        val _tmpMaxBrushSize: Int
        _tmpMaxBrushSize = _stmt.getLong(_columnIndexOfMaxBrushSize).toInt()
        val _tmpHeadFallOffDistance: Int
        _tmpHeadFallOffDistance = _stmt.getLong(_columnIndexOfHeadFallOffDistance).toInt()
        val _tmpGrainTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfGrainTextureImagePath)) {
          _tmpGrainTextureImagePath = null
        } else {
          _tmpGrainTextureImagePath = _stmt.getText(_columnIndexOfGrainTextureImagePath)
        }
        val _tmpHeadSizeFactor: Int
        _tmpHeadSizeFactor = _stmt.getLong(_columnIndexOfHeadSizeFactor).toInt()
        val _tmpShapeTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfShapeTextureImagePath)) {
          _tmpShapeTextureImagePath = null
        } else {
          _tmpShapeTextureImagePath = _stmt.getText(_columnIndexOfShapeTextureImagePath)
        }
        val _tmpRandomRotationEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRandomRotationEnabled).toInt()
        _tmpRandomRotationEnabled = _tmp != 0
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpGrainMixingFactor: Int
        _tmpGrainMixingFactor = _stmt.getLong(_columnIndexOfGrainMixingFactor).toInt()
        val _tmpCurrentPreviewImagePath: String?
        if (_stmt.isNull(_columnIndexOfCurrentPreviewImagePath)) {
          _tmpCurrentPreviewImagePath = null
        } else {
          _tmpCurrentPreviewImagePath = _stmt.getText(_columnIndexOfCurrentPreviewImagePath)
        }
        val _tmpOpacity: Double
        _tmpOpacity = _stmt.getDouble(_columnIndexOfOpacity)
        val _tmpStreamLineFactor: Int
        _tmpStreamLineFactor = _stmt.getLong(_columnIndexOfStreamLineFactor).toInt()
        val _tmpSpacing: Int
        _tmpSpacing = _stmt.getLong(_columnIndexOfSpacing).toInt()
        val _tmpMinBrushSize: Int
        _tmpMinBrushSize = _stmt.getLong(_columnIndexOfMinBrushSize).toInt()
        val _tmpNeonEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNeonEnabled).toInt()
        _tmpNeonEnabled = _tmp_1 != 0
        val _tmpJitterStrength: Int
        _tmpJitterStrength = _stmt.getLong(_columnIndexOfJitterStrength).toInt()
        val _tmpTailFallOffDistance: Int
        _tmpTailFallOffDistance = _stmt.getLong(_columnIndexOfTailFallOffDistance).toInt()
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpIsDefaultItem: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefaultItem).toInt()
        _tmpIsDefaultItem = _tmp_2 != 0
        val _tmpIsFavorite: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _tmpIsFavorite = _tmp_3 != 0
        val _tmpBrushColor: Int
        _tmpBrushColor = _stmt.getLong(_columnIndexOfBrushColor).toInt()
        val _tmpIsGrainMirroringEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGrainMirroringEnabled).toInt()
        _tmpIsGrainMirroringEnabled = _tmp_4 != 0
        val _tmpIsGrainRandomOffsetEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfGrainRandomOffsetEnabled).toInt()
        _tmpIsGrainRandomOffsetEnabled = _tmp_5 != 0
        val _tmpIsBrushImported: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfBrushImported).toInt()
        _tmpIsBrushImported = _tmp_6 != 0
        val _tmpPressureSize: Int
        _tmpPressureSize = _stmt.getLong(_columnIndexOfPressureSize).toInt()
        val _tmpPressureOpacity: Int
        _tmpPressureOpacity = _stmt.getLong(_columnIndexOfPressureOpacity).toInt()
        val _tmpSizeSmoothing: Int
        _tmpSizeSmoothing = _stmt.getLong(_columnIndexOfSizeSmoothing).toInt()
        val _tmpTiltSize: Int
        _tmpTiltSize = _stmt.getLong(_columnIndexOfTiltSize).toInt()
        val _tmpTiltOpacity: Int
        _tmpTiltOpacity = _stmt.getLong(_columnIndexOfTiltOpacity).toInt()
        val _tmpTiltSizeAngle: Int
        _tmpTiltSizeAngle = _stmt.getLong(_columnIndexOfTiltSizeAngle).toInt()
        val _tmpShapeFilter: String?
        if (_stmt.isNull(_columnIndexOfShapeFilter)) {
          _tmpShapeFilter = null
        } else {
          _tmpShapeFilter = _stmt.getText(_columnIndexOfShapeFilter)
        }
        val _tmpBrushLibraryVersion: String?
        if (_stmt.isNull(_columnIndexOfBrushLibraryVersion)) {
          _tmpBrushLibraryVersion = null
        } else {
          _tmpBrushLibraryVersion = _stmt.getText(_columnIndexOfBrushLibraryVersion)
        }
        // DefaultCustomBrushItem is filled through the same setter names as the mutable item,
        // minus the three mutable-only setters.
        _item = DefaultCustomBrushItem()
        _item.setIdentifier(_tmpIdentifier)
        _item.setCategoryID(_tmpCategoryID)
        _item.setTailSizeFactor(_tmpTailSizeFactor)
        _item.setPatternRepeatFactor(_tmpPatternRepeatFactor)
        _item.setBrushHardness(_tmpBrushHardness)
        _item.setJitter(_tmpJitter)
        _item.setMaxBrushSize(_tmpMaxBrushSize)
        _item.setHeadFallOffDistance(_tmpHeadFallOffDistance)
        _item.setGrainTextureImagePath(_tmpGrainTextureImagePath)
        _item.setHeadSizeFactor(_tmpHeadSizeFactor)
        _item.setShapeTextureImagePath(_tmpShapeTextureImagePath)
        _item.setRandomRotationEnabled(_tmpRandomRotationEnabled)
        _item.setName(_tmpName)
        _item.setSize(_tmpSize)
        _item.setGrainMixingFactor(_tmpGrainMixingFactor)
        _item.setCurrentPreviewImagePath(_tmpCurrentPreviewImagePath)
        _item.setOpacity(_tmpOpacity)
        _item.setStreamLineFactor(_tmpStreamLineFactor)
        _item.setSpacing(_tmpSpacing)
        _item.setMinBrushSize(_tmpMinBrushSize)
        _item.setNeonEnabled(_tmpNeonEnabled)
        _item.setJitterStrength(_tmpJitterStrength)
        _item.setTailFallOffDistance(_tmpTailFallOffDistance)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setDefaultItem(_tmpIsDefaultItem)
        _item.setFavorite(_tmpIsFavorite)
        _item.setBrushColor(_tmpBrushColor)
        _item.setGrainMirroringEnabled(_tmpIsGrainMirroringEnabled)
        _item.setGrainRandomOffsetEnabled(_tmpIsGrainRandomOffsetEnabled)
        _item.setBrushImported(_tmpIsBrushImported)
        _item.setPressureSize(_tmpPressureSize)
        _item.setPressureOpacity(_tmpPressureOpacity)
        _item.setSizeSmoothing(_tmpSizeSmoothing)
        _item.setTiltSize(_tmpTiltSize)
        _item.setTiltOpacity(_tmpTiltOpacity)
        _item.setTiltSizeAngle(_tmpTiltSizeAngle)
        _item.setShapeFilter(_tmpShapeFilter)
        _item.setBrushLibraryVersion(_tmpBrushLibraryVersion)
        _result = _item
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Orders by itemID ascending and takes one row, so this returns the default item with the lowest
   * id, or null when the table is empty.
   */
  public override fun getFirstDefaultItem(): DefaultCustomBrushItem? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Default_Brush_Item ORDER BY itemID ASC LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "itemID")
      val _columnIndexOfCategoryID: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfTailSizeFactor: Int = getColumnIndexOrThrow(_stmt, "tailSizeFactor")
      val _columnIndexOfPatternRepeatFactor: Int = getColumnIndexOrThrow(_stmt, "patternRepeatFactor")
      val _columnIndexOfBrushHardness: Int = getColumnIndexOrThrow(_stmt, "brushHardness")
      val _columnIndexOfJitter: Int = getColumnIndexOrThrow(_stmt, "jitter")
      val _columnIndexOfMaxBrushSize: Int = getColumnIndexOrThrow(_stmt, "maxBrushSize")
      val _columnIndexOfHeadFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "headFallOffDistance")
      val _columnIndexOfGrainTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "grainTextureImagePath")
      val _columnIndexOfHeadSizeFactor: Int = getColumnIndexOrThrow(_stmt, "headSizeFactor")
      val _columnIndexOfShapeTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "shapeTextureImagePath")
      val _columnIndexOfRandomRotationEnabled: Int = getColumnIndexOrThrow(_stmt, "isRandomRotationEnabled")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfGrainMixingFactor: Int = getColumnIndexOrThrow(_stmt, "grainMixingFactor")
      val _columnIndexOfCurrentPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "currentPreviewImagePath")
      val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
      val _columnIndexOfStreamLineFactor: Int = getColumnIndexOrThrow(_stmt, "streamLineFactor")
      val _columnIndexOfSpacing: Int = getColumnIndexOrThrow(_stmt, "spacing")
      val _columnIndexOfMinBrushSize: Int = getColumnIndexOrThrow(_stmt, "minBrushSize")
      val _columnIndexOfNeonEnabled: Int = getColumnIndexOrThrow(_stmt, "isNeonEnabled")
      val _columnIndexOfJitterStrength: Int = getColumnIndexOrThrow(_stmt, "jitterStrength")
      val _columnIndexOfTailFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "tailFallOffDistance")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfIsDefaultItem: Int = getColumnIndexOrThrow(_stmt, "isDefaultItem")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfBrushColor: Int = getColumnIndexOrThrow(_stmt, "brushColor")
      val _columnIndexOfGrainMirroringEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainMirroringEnabled")
      val _columnIndexOfGrainRandomOffsetEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainRandomOffsetEnabled")
      val _columnIndexOfBrushImported: Int = getColumnIndexOrThrow(_stmt, "isBrushImported")
      val _columnIndexOfPressureSize: Int = getColumnIndexOrThrow(_stmt, "pressureSize")
      val _columnIndexOfPressureOpacity: Int = getColumnIndexOrThrow(_stmt, "pressureOpacity")
      val _columnIndexOfSizeSmoothing: Int = getColumnIndexOrThrow(_stmt, "sizeSmoothing")
      val _columnIndexOfTiltSize: Int = getColumnIndexOrThrow(_stmt, "tiltSize")
      val _columnIndexOfTiltOpacity: Int = getColumnIndexOrThrow(_stmt, "tiltOpacity")
      val _columnIndexOfTiltSizeAngle: Int = getColumnIndexOrThrow(_stmt, "tiltSizeAngle")
      val _columnIndexOfShapeFilter: Int = getColumnIndexOrThrow(_stmt, "shapeFilter")
      val _columnIndexOfBrushLibraryVersion: Int = getColumnIndexOrThrow(_stmt, "brushLibraryVersion")
      // The mapping below matches getDefaultBrushItem line for line; only the SQL that picks the
      // row differs.
      val _result: DefaultCustomBrushItem?
      if (_stmt.step()) {
        val _item: DefaultCustomBrushItem
        val _tmpIdentifier: Int
        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
        val _tmpCategoryID: Int
        _tmpCategoryID = _stmt.getLong(_columnIndexOfCategoryID).toInt()
        val _tmpTailSizeFactor: Int
        _tmpTailSizeFactor = _stmt.getLong(_columnIndexOfTailSizeFactor).toInt()
        val _tmpPatternRepeatFactor: Int
        _tmpPatternRepeatFactor = _stmt.getLong(_columnIndexOfPatternRepeatFactor).toInt()
        val _tmpBrushHardness: Int
        _tmpBrushHardness = _stmt.getLong(_columnIndexOfBrushHardness).toInt()
        val _tmpJitter: Int
        _tmpJitter = _stmt.getLong(_columnIndexOfJitter).toInt()
        val _tmpMaxBrushSize: Int
        _tmpMaxBrushSize = _stmt.getLong(_columnIndexOfMaxBrushSize).toInt()
        val _tmpHeadFallOffDistance: Int
        _tmpHeadFallOffDistance = _stmt.getLong(_columnIndexOfHeadFallOffDistance).toInt()
        val _tmpGrainTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfGrainTextureImagePath)) {
          _tmpGrainTextureImagePath = null
        } else {
          _tmpGrainTextureImagePath = _stmt.getText(_columnIndexOfGrainTextureImagePath)
        }
        val _tmpHeadSizeFactor: Int
        _tmpHeadSizeFactor = _stmt.getLong(_columnIndexOfHeadSizeFactor).toInt()
        val _tmpShapeTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfShapeTextureImagePath)) {
          _tmpShapeTextureImagePath = null
        } else {
          _tmpShapeTextureImagePath = _stmt.getText(_columnIndexOfShapeTextureImagePath)
        }
        val _tmpRandomRotationEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRandomRotationEnabled).toInt()
        _tmpRandomRotationEnabled = _tmp != 0
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpGrainMixingFactor: Int
        _tmpGrainMixingFactor = _stmt.getLong(_columnIndexOfGrainMixingFactor).toInt()
        val _tmpCurrentPreviewImagePath: String?
        if (_stmt.isNull(_columnIndexOfCurrentPreviewImagePath)) {
          _tmpCurrentPreviewImagePath = null
        } else {
          _tmpCurrentPreviewImagePath = _stmt.getText(_columnIndexOfCurrentPreviewImagePath)
        }
        val _tmpOpacity: Double
        _tmpOpacity = _stmt.getDouble(_columnIndexOfOpacity)
        val _tmpStreamLineFactor: Int
        _tmpStreamLineFactor = _stmt.getLong(_columnIndexOfStreamLineFactor).toInt()
        val _tmpSpacing: Int
        _tmpSpacing = _stmt.getLong(_columnIndexOfSpacing).toInt()
        val _tmpMinBrushSize: Int
        _tmpMinBrushSize = _stmt.getLong(_columnIndexOfMinBrushSize).toInt()
        val _tmpNeonEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNeonEnabled).toInt()
        _tmpNeonEnabled = _tmp_1 != 0
        val _tmpJitterStrength: Int
        _tmpJitterStrength = _stmt.getLong(_columnIndexOfJitterStrength).toInt()
        val _tmpTailFallOffDistance: Int
        _tmpTailFallOffDistance = _stmt.getLong(_columnIndexOfTailFallOffDistance).toInt()
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpIsDefaultItem: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefaultItem).toInt()
        _tmpIsDefaultItem = _tmp_2 != 0
        val _tmpIsFavorite: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _tmpIsFavorite = _tmp_3 != 0
        val _tmpBrushColor: Int
        _tmpBrushColor = _stmt.getLong(_columnIndexOfBrushColor).toInt()
        val _tmpIsGrainMirroringEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGrainMirroringEnabled).toInt()
        _tmpIsGrainMirroringEnabled = _tmp_4 != 0
        val _tmpIsGrainRandomOffsetEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfGrainRandomOffsetEnabled).toInt()
        _tmpIsGrainRandomOffsetEnabled = _tmp_5 != 0
        val _tmpIsBrushImported: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfBrushImported).toInt()
        _tmpIsBrushImported = _tmp_6 != 0
        val _tmpPressureSize: Int
        _tmpPressureSize = _stmt.getLong(_columnIndexOfPressureSize).toInt()
        val _tmpPressureOpacity: Int
        _tmpPressureOpacity = _stmt.getLong(_columnIndexOfPressureOpacity).toInt()
        val _tmpSizeSmoothing: Int
        _tmpSizeSmoothing = _stmt.getLong(_columnIndexOfSizeSmoothing).toInt()
        val _tmpTiltSize: Int
        _tmpTiltSize = _stmt.getLong(_columnIndexOfTiltSize).toInt()
        val _tmpTiltOpacity: Int
        _tmpTiltOpacity = _stmt.getLong(_columnIndexOfTiltOpacity).toInt()
        val _tmpTiltSizeAngle: Int
        _tmpTiltSizeAngle = _stmt.getLong(_columnIndexOfTiltSizeAngle).toInt()
        val _tmpShapeFilter: String?
        if (_stmt.isNull(_columnIndexOfShapeFilter)) {
          _tmpShapeFilter = null
        } else {
          _tmpShapeFilter = _stmt.getText(_columnIndexOfShapeFilter)
        }
        val _tmpBrushLibraryVersion: String?
        if (_stmt.isNull(_columnIndexOfBrushLibraryVersion)) {
          _tmpBrushLibraryVersion = null
        } else {
          _tmpBrushLibraryVersion = _stmt.getText(_columnIndexOfBrushLibraryVersion)
        }
        _item = DefaultCustomBrushItem()
        _item.setIdentifier(_tmpIdentifier)
        _item.setCategoryID(_tmpCategoryID)
        _item.setTailSizeFactor(_tmpTailSizeFactor)
        _item.setPatternRepeatFactor(_tmpPatternRepeatFactor)
        _item.setBrushHardness(_tmpBrushHardness)
        _item.setJitter(_tmpJitter)
        _item.setMaxBrushSize(_tmpMaxBrushSize)
        _item.setHeadFallOffDistance(_tmpHeadFallOffDistance)
        _item.setGrainTextureImagePath(_tmpGrainTextureImagePath)
        _item.setHeadSizeFactor(_tmpHeadSizeFactor)
        _item.setShapeTextureImagePath(_tmpShapeTextureImagePath)
        _item.setRandomRotationEnabled(_tmpRandomRotationEnabled)
        _item.setName(_tmpName)
        _item.setSize(_tmpSize)
        _item.setGrainMixingFactor(_tmpGrainMixingFactor)
        _item.setCurrentPreviewImagePath(_tmpCurrentPreviewImagePath)
        _item.setOpacity(_tmpOpacity)
        _item.setStreamLineFactor(_tmpStreamLineFactor)
        _item.setSpacing(_tmpSpacing)
        _item.setMinBrushSize(_tmpMinBrushSize)
        _item.setNeonEnabled(_tmpNeonEnabled)
        _item.setJitterStrength(_tmpJitterStrength)
        _item.setTailFallOffDistance(_tmpTailFallOffDistance)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setDefaultItem(_tmpIsDefaultItem)
        _item.setFavorite(_tmpIsFavorite)
        _item.setBrushColor(_tmpBrushColor)
        _item.setGrainMirroringEnabled(_tmpIsGrainMirroringEnabled)
        _item.setGrainRandomOffsetEnabled(_tmpIsGrainRandomOffsetEnabled)
        _item.setBrushImported(_tmpIsBrushImported)
        _item.setPressureSize(_tmpPressureSize)
        _item.setPressureOpacity(_tmpPressureOpacity)
        _item.setSizeSmoothing(_tmpSizeSmoothing)
        _item.setTiltSize(_tmpTiltSize)
        _item.setTiltOpacity(_tmpTiltOpacity)
        _item.setTiltSizeAngle(_tmpTiltSizeAngle)
        _item.setShapeFilter(_tmpShapeFilter)
        _item.setBrushLibraryVersion(_tmpBrushLibraryVersion)
        _result = _item
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts Default_Brush_Item rows, not Mutable_Brush_Item rows, for the category. COUNT always
   * yields one row, so a category with no items gives 0 from the row itself.
   */
  public override fun getItemCountInCategory(categoryId: Int): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM Default_Brush_Item WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, categoryId.toLong())
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts default items in a category whose brushLibraryVersion equals the given text. Example:
   * three rows in category 2 with version "a" and one with "b" give 3 for (2, "a").
   */
  public override fun getItemCountInCategoryForBrushLibraryVersion(categoryId: Int,
      libraryVersion: String?): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT COUNT(*) FROM DEFAULT_BRUSH_ITEM WHERE categoryID = ? AND brushLibraryVersion = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, categoryId.toLong())
      _argIndex = 2
      // A null version is bound as NULL. brushLibraryVersion = NULL is never true in SQL, so a
      // null argument always counts 0, even for rows whose version is NULL.
      if (libraryVersion == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, libraryVersion)
      }
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Highest itemID in Default_Brush_Item, or 0 for an empty table because the NULL MAX reads as 0.
   */
  public override fun getLastUsedItemIDInDefaultBrushTable(): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT MAX(itemID) FROM Default_Brush_Item"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the itemIDs of Mutable_Brush_Item rows that are not default, or are favorites, or are
   * not imported, in no defined order. The element type is Int?, matching the parameter of
   * deleteRelevantBrushesInDefaultItemDB.
   */
  public override fun getBrushIDsFromMutableBrushTableNotToBeDeleted(): List<Int?> = performBlocking(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT itemID FROM mutable_brush_item WHERE isDefaultItem = 0 OR isFavorite = 1 OR isBrushImported = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<Int?> = mutableListOf()
      while (_stmt.step()) {
        val _item: Int?
        if (_stmt.isNull(0)) {
          _item = null
        } else {
          _item = _stmt.getLong(0).toInt()
        }
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Every Mutable_Brush_Item row, in no defined order; an empty table gives an empty list.
   */
  public override fun getAllMutableItems(): List<MutableCustomBrushItem> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Mutable_Brush_Item"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "itemID")
      val _columnIndexOfCategoryID: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfTailSizeFactor: Int = getColumnIndexOrThrow(_stmt, "tailSizeFactor")
      val _columnIndexOfPatternRepeatFactor: Int = getColumnIndexOrThrow(_stmt, "patternRepeatFactor")
      val _columnIndexOfBrushHardness: Int = getColumnIndexOrThrow(_stmt, "brushHardness")
      val _columnIndexOfJitter: Int = getColumnIndexOrThrow(_stmt, "jitter")
      val _columnIndexOfMaxBrushSize: Int = getColumnIndexOrThrow(_stmt, "maxBrushSize")
      val _columnIndexOfHeadFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "headFallOffDistance")
      val _columnIndexOfGrainTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "grainTextureImagePath")
      val _columnIndexOfHeadSizeFactor: Int = getColumnIndexOrThrow(_stmt, "headSizeFactor")
      val _columnIndexOfShapeTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "shapeTextureImagePath")
      val _columnIndexOfRandomRotationEnabled: Int = getColumnIndexOrThrow(_stmt, "isRandomRotationEnabled")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfGrainMixingFactor: Int = getColumnIndexOrThrow(_stmt, "grainMixingFactor")
      val _columnIndexOfCurrentPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "currentPreviewImagePath")
      val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
      val _columnIndexOfStreamLineFactor: Int = getColumnIndexOrThrow(_stmt, "streamLineFactor")
      val _columnIndexOfSpacing: Int = getColumnIndexOrThrow(_stmt, "spacing")
      val _columnIndexOfMinBrushSize: Int = getColumnIndexOrThrow(_stmt, "minBrushSize")
      val _columnIndexOfNeonEnabled: Int = getColumnIndexOrThrow(_stmt, "isNeonEnabled")
      val _columnIndexOfJitterStrength: Int = getColumnIndexOrThrow(_stmt, "jitterStrength")
      val _columnIndexOfTailFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "tailFallOffDistance")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfIsDefaultItem: Int = getColumnIndexOrThrow(_stmt, "isDefaultItem")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfFavoriteListIndex: Int = getColumnIndexOrThrow(_stmt, "favoriteListIndex")
      val _columnIndexOfBrushColor: Int = getColumnIndexOrThrow(_stmt, "brushColor")
      val _columnIndexOfGrainMirroringEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainMirroringEnabled")
      val _columnIndexOfGrainRandomOffsetEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainRandomOffsetEnabled")
      val _columnIndexOfIsBrushImported: Int = getColumnIndexOrThrow(_stmt, "isBrushImported")
      val _columnIndexOfIsBrushDuplicated: Int = getColumnIndexOrThrow(_stmt, "isBrushDuplicated")
      val _columnIndexOfOriginalBrushID: Int = getColumnIndexOrThrow(_stmt, "originalBrushID")
      val _columnIndexOfPressureSize: Int = getColumnIndexOrThrow(_stmt, "pressureSize")
      val _columnIndexOfPressureOpacity: Int = getColumnIndexOrThrow(_stmt, "pressureOpacity")
      val _columnIndexOfSizeSmoothing: Int = getColumnIndexOrThrow(_stmt, "sizeSmoothing")
      val _columnIndexOfTiltSize: Int = getColumnIndexOrThrow(_stmt, "tiltSize")
      val _columnIndexOfTiltOpacity: Int = getColumnIndexOrThrow(_stmt, "tiltOpacity")
      val _columnIndexOfTiltSizeAngle: Int = getColumnIndexOrThrow(_stmt, "tiltSizeAngle")
      val _columnIndexOfShapeFilter: Int = getColumnIndexOrThrow(_stmt, "shapeFilter")
      val _columnIndexOfBrushLibraryVersion: Int = getColumnIndexOrThrow(_stmt, "brushLibraryVersion")
      val _result: MutableList<MutableCustomBrushItem> = mutableListOf()
      // Row mapping identical to getBrushesFromPreviousLibraryVersion; only the absence of a WHERE
      // clause differs.
      while (_stmt.step()) {
        val _item: MutableCustomBrushItem
        val _tmpIdentifier: Int
        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
        val _tmpCategoryID: Int
        _tmpCategoryID = _stmt.getLong(_columnIndexOfCategoryID).toInt()
        val _tmpTailSizeFactor: Int
        _tmpTailSizeFactor = _stmt.getLong(_columnIndexOfTailSizeFactor).toInt()
        val _tmpPatternRepeatFactor: Int
        _tmpPatternRepeatFactor = _stmt.getLong(_columnIndexOfPatternRepeatFactor).toInt()
        val _tmpBrushHardness: Int
        _tmpBrushHardness = _stmt.getLong(_columnIndexOfBrushHardness).toInt()
        val _tmpJitter: Int
        _tmpJitter = _stmt.getLong(_columnIndexOfJitter).toInt()
        val _tmpMaxBrushSize: Int
        _tmpMaxBrushSize = _stmt.getLong(_columnIndexOfMaxBrushSize).toInt()
        val _tmpHeadFallOffDistance: Int
        _tmpHeadFallOffDistance = _stmt.getLong(_columnIndexOfHeadFallOffDistance).toInt()
        val _tmpGrainTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfGrainTextureImagePath)) {
          _tmpGrainTextureImagePath = null
        } else {
          _tmpGrainTextureImagePath = _stmt.getText(_columnIndexOfGrainTextureImagePath)
        }
        val _tmpHeadSizeFactor: Int
        _tmpHeadSizeFactor = _stmt.getLong(_columnIndexOfHeadSizeFactor).toInt()
        val _tmpShapeTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfShapeTextureImagePath)) {
          _tmpShapeTextureImagePath = null
        } else {
          _tmpShapeTextureImagePath = _stmt.getText(_columnIndexOfShapeTextureImagePath)
        }
        val _tmpRandomRotationEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRandomRotationEnabled).toInt()
        _tmpRandomRotationEnabled = _tmp != 0
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpGrainMixingFactor: Int
        _tmpGrainMixingFactor = _stmt.getLong(_columnIndexOfGrainMixingFactor).toInt()
        val _tmpCurrentPreviewImagePath: String?
        if (_stmt.isNull(_columnIndexOfCurrentPreviewImagePath)) {
          _tmpCurrentPreviewImagePath = null
        } else {
          _tmpCurrentPreviewImagePath = _stmt.getText(_columnIndexOfCurrentPreviewImagePath)
        }
        val _tmpOpacity: Double
        _tmpOpacity = _stmt.getDouble(_columnIndexOfOpacity)
        val _tmpStreamLineFactor: Int
        _tmpStreamLineFactor = _stmt.getLong(_columnIndexOfStreamLineFactor).toInt()
        val _tmpSpacing: Int
        _tmpSpacing = _stmt.getLong(_columnIndexOfSpacing).toInt()
        val _tmpMinBrushSize: Int
        _tmpMinBrushSize = _stmt.getLong(_columnIndexOfMinBrushSize).toInt()
        val _tmpNeonEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNeonEnabled).toInt()
        _tmpNeonEnabled = _tmp_1 != 0
        val _tmpJitterStrength: Int
        _tmpJitterStrength = _stmt.getLong(_columnIndexOfJitterStrength).toInt()
        val _tmpTailFallOffDistance: Int
        _tmpTailFallOffDistance = _stmt.getLong(_columnIndexOfTailFallOffDistance).toInt()
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpDefaultItem: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefaultItem).toInt()
        _tmpDefaultItem = _tmp_2 != 0
        val _tmpFavorite: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _tmpFavorite = _tmp_3 != 0
        val _tmpFavoriteListIndex: Int
        _tmpFavoriteListIndex = _stmt.getLong(_columnIndexOfFavoriteListIndex).toInt()
        val _tmpBrushColor: Int
        _tmpBrushColor = _stmt.getLong(_columnIndexOfBrushColor).toInt()
        val _tmpGrainMirroringEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGrainMirroringEnabled).toInt()
        _tmpGrainMirroringEnabled = _tmp_4 != 0
        val _tmpGrainRandomOffsetEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfGrainRandomOffsetEnabled).toInt()
        _tmpGrainRandomOffsetEnabled = _tmp_5 != 0
        val _tmpBrushImported: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsBrushImported).toInt()
        _tmpBrushImported = _tmp_6 != 0
        val _tmpBrushDuplicated: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsBrushDuplicated).toInt()
        _tmpBrushDuplicated = _tmp_7 != 0
        val _tmpOriginalBrushID: Int
        _tmpOriginalBrushID = _stmt.getLong(_columnIndexOfOriginalBrushID).toInt()
        val _tmpPressureSize: Int
        _tmpPressureSize = _stmt.getLong(_columnIndexOfPressureSize).toInt()
        val _tmpPressureOpacity: Int
        _tmpPressureOpacity = _stmt.getLong(_columnIndexOfPressureOpacity).toInt()
        val _tmpSizeSmoothing: Int
        _tmpSizeSmoothing = _stmt.getLong(_columnIndexOfSizeSmoothing).toInt()
        val _tmpTiltSize: Int
        _tmpTiltSize = _stmt.getLong(_columnIndexOfTiltSize).toInt()
        val _tmpTiltOpacity: Int
        _tmpTiltOpacity = _stmt.getLong(_columnIndexOfTiltOpacity).toInt()
        val _tmpTiltSizeAngle: Int
        _tmpTiltSizeAngle = _stmt.getLong(_columnIndexOfTiltSizeAngle).toInt()
        val _tmpShapeFilter: String?
        if (_stmt.isNull(_columnIndexOfShapeFilter)) {
          _tmpShapeFilter = null
        } else {
          _tmpShapeFilter = _stmt.getText(_columnIndexOfShapeFilter)
        }
        val _tmpBrushLibraryVersion: String?
        if (_stmt.isNull(_columnIndexOfBrushLibraryVersion)) {
          _tmpBrushLibraryVersion = null
        } else {
          _tmpBrushLibraryVersion = _stmt.getText(_columnIndexOfBrushLibraryVersion)
        }
        _item = MutableCustomBrushItem()
        _item.setIdentifier(_tmpIdentifier)
        _item.setCategoryID(_tmpCategoryID)
        _item.setTailSizeFactor(_tmpTailSizeFactor)
        _item.setPatternRepeatFactor(_tmpPatternRepeatFactor)
        _item.setBrushHardness(_tmpBrushHardness)
        _item.setJitter(_tmpJitter)
        _item.setMaxBrushSize(_tmpMaxBrushSize)
        _item.setHeadFallOffDistance(_tmpHeadFallOffDistance)
        _item.setGrainTextureImagePath(_tmpGrainTextureImagePath)
        _item.setHeadSizeFactor(_tmpHeadSizeFactor)
        _item.setShapeTextureImagePath(_tmpShapeTextureImagePath)
        _item.setRandomRotationEnabled(_tmpRandomRotationEnabled)
        _item.setName(_tmpName)
        _item.setSize(_tmpSize)
        _item.setGrainMixingFactor(_tmpGrainMixingFactor)
        _item.setCurrentPreviewImagePath(_tmpCurrentPreviewImagePath)
        _item.setOpacity(_tmpOpacity)
        _item.setStreamLineFactor(_tmpStreamLineFactor)
        _item.setSpacing(_tmpSpacing)
        _item.setMinBrushSize(_tmpMinBrushSize)
        _item.setNeonEnabled(_tmpNeonEnabled)
        _item.setJitterStrength(_tmpJitterStrength)
        _item.setTailFallOffDistance(_tmpTailFallOffDistance)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setDefaultItem(_tmpDefaultItem)
        _item.setFavorite(_tmpFavorite)
        _item.setFavoriteListIndex(_tmpFavoriteListIndex)
        _item.setBrushColor(_tmpBrushColor)
        _item.setGrainMirroringEnabled(_tmpGrainMirroringEnabled)
        _item.setGrainRandomOffsetEnabled(_tmpGrainRandomOffsetEnabled)
        _item.setBrushImported(_tmpBrushImported)
        _item.setBrushDuplicated(_tmpBrushDuplicated)
        _item.setOriginalBrushID(_tmpOriginalBrushID)
        _item.setPressureSize(_tmpPressureSize)
        _item.setPressureOpacity(_tmpPressureOpacity)
        _item.setSizeSmoothing(_tmpSizeSmoothing)
        _item.setTiltSize(_tmpTiltSize)
        _item.setTiltOpacity(_tmpTiltOpacity)
        _item.setTiltSizeAngle(_tmpTiltSizeAngle)
        _item.setShapeFilter(_tmpShapeFilter)
        _item.setBrushLibraryVersion(_tmpBrushLibraryVersion)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Items of one category sorted by orderIndex ascending. orderIndex comes from insert or
   * setBrushItemOrderIndex, and getLastUsedOrderIndexForCategory returns the highest one. Rows
   * with equal orderIndex come in no defined order.
   */
  public override fun getBrushItemsFromCategory(categoryId: Int): List<MutableCustomBrushItem> = performBlocking(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM Mutable_Brush_Item WHERE categoryID = ? ORDER BY orderIndex ASC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // categoryId is bound before any step; the ORDER BY needs no argument.
      _stmt.bindLong(_argIndex, categoryId.toLong())
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "itemID")
      val _columnIndexOfCategoryID: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfTailSizeFactor: Int = getColumnIndexOrThrow(_stmt, "tailSizeFactor")
      val _columnIndexOfPatternRepeatFactor: Int = getColumnIndexOrThrow(_stmt, "patternRepeatFactor")
      val _columnIndexOfBrushHardness: Int = getColumnIndexOrThrow(_stmt, "brushHardness")
      val _columnIndexOfJitter: Int = getColumnIndexOrThrow(_stmt, "jitter")
      val _columnIndexOfMaxBrushSize: Int = getColumnIndexOrThrow(_stmt, "maxBrushSize")
      val _columnIndexOfHeadFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "headFallOffDistance")
      val _columnIndexOfGrainTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "grainTextureImagePath")
      val _columnIndexOfHeadSizeFactor: Int = getColumnIndexOrThrow(_stmt, "headSizeFactor")
      val _columnIndexOfShapeTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "shapeTextureImagePath")
      val _columnIndexOfRandomRotationEnabled: Int = getColumnIndexOrThrow(_stmt, "isRandomRotationEnabled")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfGrainMixingFactor: Int = getColumnIndexOrThrow(_stmt, "grainMixingFactor")
      val _columnIndexOfCurrentPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "currentPreviewImagePath")
      val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
      val _columnIndexOfStreamLineFactor: Int = getColumnIndexOrThrow(_stmt, "streamLineFactor")
      val _columnIndexOfSpacing: Int = getColumnIndexOrThrow(_stmt, "spacing")
      val _columnIndexOfMinBrushSize: Int = getColumnIndexOrThrow(_stmt, "minBrushSize")
      val _columnIndexOfNeonEnabled: Int = getColumnIndexOrThrow(_stmt, "isNeonEnabled")
      val _columnIndexOfJitterStrength: Int = getColumnIndexOrThrow(_stmt, "jitterStrength")
      val _columnIndexOfTailFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "tailFallOffDistance")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfIsDefaultItem: Int = getColumnIndexOrThrow(_stmt, "isDefaultItem")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfFavoriteListIndex: Int = getColumnIndexOrThrow(_stmt, "favoriteListIndex")
      val _columnIndexOfBrushColor: Int = getColumnIndexOrThrow(_stmt, "brushColor")
      val _columnIndexOfGrainMirroringEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainMirroringEnabled")
      val _columnIndexOfGrainRandomOffsetEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainRandomOffsetEnabled")
      val _columnIndexOfIsBrushImported: Int = getColumnIndexOrThrow(_stmt, "isBrushImported")
      val _columnIndexOfIsBrushDuplicated: Int = getColumnIndexOrThrow(_stmt, "isBrushDuplicated")
      val _columnIndexOfOriginalBrushID: Int = getColumnIndexOrThrow(_stmt, "originalBrushID")
      val _columnIndexOfPressureSize: Int = getColumnIndexOrThrow(_stmt, "pressureSize")
      val _columnIndexOfPressureOpacity: Int = getColumnIndexOrThrow(_stmt, "pressureOpacity")
      val _columnIndexOfSizeSmoothing: Int = getColumnIndexOrThrow(_stmt, "sizeSmoothing")
      val _columnIndexOfTiltSize: Int = getColumnIndexOrThrow(_stmt, "tiltSize")
      val _columnIndexOfTiltOpacity: Int = getColumnIndexOrThrow(_stmt, "tiltOpacity")
      val _columnIndexOfTiltSizeAngle: Int = getColumnIndexOrThrow(_stmt, "tiltSizeAngle")
      val _columnIndexOfShapeFilter: Int = getColumnIndexOrThrow(_stmt, "shapeFilter")
      val _columnIndexOfBrushLibraryVersion: Int = getColumnIndexOrThrow(_stmt, "brushLibraryVersion")
      val _result: MutableList<MutableCustomBrushItem> = mutableListOf()
      while (_stmt.step()) {
        val _item: MutableCustomBrushItem
        val _tmpIdentifier: Int
        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
        val _tmpCategoryID: Int
        _tmpCategoryID = _stmt.getLong(_columnIndexOfCategoryID).toInt()
        val _tmpTailSizeFactor: Int
        _tmpTailSizeFactor = _stmt.getLong(_columnIndexOfTailSizeFactor).toInt()
        val _tmpPatternRepeatFactor: Int
        _tmpPatternRepeatFactor = _stmt.getLong(_columnIndexOfPatternRepeatFactor).toInt()
        val _tmpBrushHardness: Int
        _tmpBrushHardness = _stmt.getLong(_columnIndexOfBrushHardness).toInt()
        val _tmpJitter: Int
        _tmpJitter = _stmt.getLong(_columnIndexOfJitter).toInt()
        val _tmpMaxBrushSize: Int
        _tmpMaxBrushSize = _stmt.getLong(_columnIndexOfMaxBrushSize).toInt()
        val _tmpHeadFallOffDistance: Int
        _tmpHeadFallOffDistance = _stmt.getLong(_columnIndexOfHeadFallOffDistance).toInt()
        val _tmpGrainTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfGrainTextureImagePath)) {
          _tmpGrainTextureImagePath = null
        } else {
          _tmpGrainTextureImagePath = _stmt.getText(_columnIndexOfGrainTextureImagePath)
        }
        val _tmpHeadSizeFactor: Int
        _tmpHeadSizeFactor = _stmt.getLong(_columnIndexOfHeadSizeFactor).toInt()
        val _tmpShapeTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfShapeTextureImagePath)) {
          _tmpShapeTextureImagePath = null
        } else {
          _tmpShapeTextureImagePath = _stmt.getText(_columnIndexOfShapeTextureImagePath)
        }
        val _tmpRandomRotationEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRandomRotationEnabled).toInt()
        _tmpRandomRotationEnabled = _tmp != 0
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpGrainMixingFactor: Int
        _tmpGrainMixingFactor = _stmt.getLong(_columnIndexOfGrainMixingFactor).toInt()
        val _tmpCurrentPreviewImagePath: String?
        if (_stmt.isNull(_columnIndexOfCurrentPreviewImagePath)) {
          _tmpCurrentPreviewImagePath = null
        } else {
          _tmpCurrentPreviewImagePath = _stmt.getText(_columnIndexOfCurrentPreviewImagePath)
        }
        val _tmpOpacity: Double
        _tmpOpacity = _stmt.getDouble(_columnIndexOfOpacity)
        val _tmpStreamLineFactor: Int
        _tmpStreamLineFactor = _stmt.getLong(_columnIndexOfStreamLineFactor).toInt()
        val _tmpSpacing: Int
        _tmpSpacing = _stmt.getLong(_columnIndexOfSpacing).toInt()
        val _tmpMinBrushSize: Int
        _tmpMinBrushSize = _stmt.getLong(_columnIndexOfMinBrushSize).toInt()
        val _tmpNeonEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNeonEnabled).toInt()
        _tmpNeonEnabled = _tmp_1 != 0
        val _tmpJitterStrength: Int
        _tmpJitterStrength = _stmt.getLong(_columnIndexOfJitterStrength).toInt()
        val _tmpTailFallOffDistance: Int
        _tmpTailFallOffDistance = _stmt.getLong(_columnIndexOfTailFallOffDistance).toInt()
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpDefaultItem: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefaultItem).toInt()
        _tmpDefaultItem = _tmp_2 != 0
        val _tmpFavorite: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _tmpFavorite = _tmp_3 != 0
        val _tmpFavoriteListIndex: Int
        _tmpFavoriteListIndex = _stmt.getLong(_columnIndexOfFavoriteListIndex).toInt()
        val _tmpBrushColor: Int
        _tmpBrushColor = _stmt.getLong(_columnIndexOfBrushColor).toInt()
        val _tmpGrainMirroringEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGrainMirroringEnabled).toInt()
        _tmpGrainMirroringEnabled = _tmp_4 != 0
        val _tmpGrainRandomOffsetEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfGrainRandomOffsetEnabled).toInt()
        _tmpGrainRandomOffsetEnabled = _tmp_5 != 0
        val _tmpBrushImported: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsBrushImported).toInt()
        _tmpBrushImported = _tmp_6 != 0
        val _tmpBrushDuplicated: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsBrushDuplicated).toInt()
        _tmpBrushDuplicated = _tmp_7 != 0
        val _tmpOriginalBrushID: Int
        _tmpOriginalBrushID = _stmt.getLong(_columnIndexOfOriginalBrushID).toInt()
        val _tmpPressureSize: Int
        _tmpPressureSize = _stmt.getLong(_columnIndexOfPressureSize).toInt()
        val _tmpPressureOpacity: Int
        _tmpPressureOpacity = _stmt.getLong(_columnIndexOfPressureOpacity).toInt()
        val _tmpSizeSmoothing: Int
        _tmpSizeSmoothing = _stmt.getLong(_columnIndexOfSizeSmoothing).toInt()
        val _tmpTiltSize: Int
        _tmpTiltSize = _stmt.getLong(_columnIndexOfTiltSize).toInt()
        val _tmpTiltOpacity: Int
        _tmpTiltOpacity = _stmt.getLong(_columnIndexOfTiltOpacity).toInt()
        val _tmpTiltSizeAngle: Int
        _tmpTiltSizeAngle = _stmt.getLong(_columnIndexOfTiltSizeAngle).toInt()
        val _tmpShapeFilter: String?
        if (_stmt.isNull(_columnIndexOfShapeFilter)) {
          _tmpShapeFilter = null
        } else {
          _tmpShapeFilter = _stmt.getText(_columnIndexOfShapeFilter)
        }
        val _tmpBrushLibraryVersion: String?
        if (_stmt.isNull(_columnIndexOfBrushLibraryVersion)) {
          _tmpBrushLibraryVersion = null
        } else {
          _tmpBrushLibraryVersion = _stmt.getText(_columnIndexOfBrushLibraryVersion)
        }
        _item = MutableCustomBrushItem()
        _item.setIdentifier(_tmpIdentifier)
        _item.setCategoryID(_tmpCategoryID)
        _item.setTailSizeFactor(_tmpTailSizeFactor)
        _item.setPatternRepeatFactor(_tmpPatternRepeatFactor)
        _item.setBrushHardness(_tmpBrushHardness)
        _item.setJitter(_tmpJitter)
        _item.setMaxBrushSize(_tmpMaxBrushSize)
        _item.setHeadFallOffDistance(_tmpHeadFallOffDistance)
        _item.setGrainTextureImagePath(_tmpGrainTextureImagePath)
        _item.setHeadSizeFactor(_tmpHeadSizeFactor)
        _item.setShapeTextureImagePath(_tmpShapeTextureImagePath)
        _item.setRandomRotationEnabled(_tmpRandomRotationEnabled)
        _item.setName(_tmpName)
        _item.setSize(_tmpSize)
        _item.setGrainMixingFactor(_tmpGrainMixingFactor)
        _item.setCurrentPreviewImagePath(_tmpCurrentPreviewImagePath)
        _item.setOpacity(_tmpOpacity)
        _item.setStreamLineFactor(_tmpStreamLineFactor)
        _item.setSpacing(_tmpSpacing)
        _item.setMinBrushSize(_tmpMinBrushSize)
        _item.setNeonEnabled(_tmpNeonEnabled)
        _item.setJitterStrength(_tmpJitterStrength)
        _item.setTailFallOffDistance(_tmpTailFallOffDistance)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setDefaultItem(_tmpDefaultItem)
        _item.setFavorite(_tmpFavorite)
        _item.setFavoriteListIndex(_tmpFavoriteListIndex)
        _item.setBrushColor(_tmpBrushColor)
        _item.setGrainMirroringEnabled(_tmpGrainMirroringEnabled)
        _item.setGrainRandomOffsetEnabled(_tmpGrainRandomOffsetEnabled)
        _item.setBrushImported(_tmpBrushImported)
        _item.setBrushDuplicated(_tmpBrushDuplicated)
        _item.setOriginalBrushID(_tmpOriginalBrushID)
        _item.setPressureSize(_tmpPressureSize)
        _item.setPressureOpacity(_tmpPressureOpacity)
        _item.setSizeSmoothing(_tmpSizeSmoothing)
        _item.setTiltSize(_tmpTiltSize)
        _item.setTiltOpacity(_tmpTiltOpacity)
        _item.setTiltSizeAngle(_tmpTiltSizeAngle)
        _item.setShapeFilter(_tmpShapeFilter)
        _item.setBrushLibraryVersion(_tmpBrushLibraryVersion)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Looks up one mutable item by itemID; returns null when no row has that id.
   */
  public override fun getCustomBrushItem(id: Int): MutableCustomBrushItem? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Mutable_Brush_Item WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "itemID")
      val _columnIndexOfCategoryID: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfTailSizeFactor: Int = getColumnIndexOrThrow(_stmt, "tailSizeFactor")
      val _columnIndexOfPatternRepeatFactor: Int = getColumnIndexOrThrow(_stmt, "patternRepeatFactor")
      val _columnIndexOfBrushHardness: Int = getColumnIndexOrThrow(_stmt, "brushHardness")
      val _columnIndexOfJitter: Int = getColumnIndexOrThrow(_stmt, "jitter")
      val _columnIndexOfMaxBrushSize: Int = getColumnIndexOrThrow(_stmt, "maxBrushSize")
      val _columnIndexOfHeadFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "headFallOffDistance")
      val _columnIndexOfGrainTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "grainTextureImagePath")
      val _columnIndexOfHeadSizeFactor: Int = getColumnIndexOrThrow(_stmt, "headSizeFactor")
      val _columnIndexOfShapeTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "shapeTextureImagePath")
      val _columnIndexOfRandomRotationEnabled: Int = getColumnIndexOrThrow(_stmt, "isRandomRotationEnabled")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfGrainMixingFactor: Int = getColumnIndexOrThrow(_stmt, "grainMixingFactor")
      val _columnIndexOfCurrentPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "currentPreviewImagePath")
      val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
      val _columnIndexOfStreamLineFactor: Int = getColumnIndexOrThrow(_stmt, "streamLineFactor")
      val _columnIndexOfSpacing: Int = getColumnIndexOrThrow(_stmt, "spacing")
      val _columnIndexOfMinBrushSize: Int = getColumnIndexOrThrow(_stmt, "minBrushSize")
      val _columnIndexOfNeonEnabled: Int = getColumnIndexOrThrow(_stmt, "isNeonEnabled")
      val _columnIndexOfJitterStrength: Int = getColumnIndexOrThrow(_stmt, "jitterStrength")
      val _columnIndexOfTailFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "tailFallOffDistance")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfIsDefaultItem: Int = getColumnIndexOrThrow(_stmt, "isDefaultItem")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfFavoriteListIndex: Int = getColumnIndexOrThrow(_stmt, "favoriteListIndex")
      val _columnIndexOfBrushColor: Int = getColumnIndexOrThrow(_stmt, "brushColor")
      val _columnIndexOfGrainMirroringEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainMirroringEnabled")
      val _columnIndexOfGrainRandomOffsetEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainRandomOffsetEnabled")
      val _columnIndexOfIsBrushImported: Int = getColumnIndexOrThrow(_stmt, "isBrushImported")
      val _columnIndexOfIsBrushDuplicated: Int = getColumnIndexOrThrow(_stmt, "isBrushDuplicated")
      val _columnIndexOfOriginalBrushID: Int = getColumnIndexOrThrow(_stmt, "originalBrushID")
      val _columnIndexOfPressureSize: Int = getColumnIndexOrThrow(_stmt, "pressureSize")
      val _columnIndexOfPressureOpacity: Int = getColumnIndexOrThrow(_stmt, "pressureOpacity")
      val _columnIndexOfSizeSmoothing: Int = getColumnIndexOrThrow(_stmt, "sizeSmoothing")
      val _columnIndexOfTiltSize: Int = getColumnIndexOrThrow(_stmt, "tiltSize")
      val _columnIndexOfTiltOpacity: Int = getColumnIndexOrThrow(_stmt, "tiltOpacity")
      val _columnIndexOfTiltSizeAngle: Int = getColumnIndexOrThrow(_stmt, "tiltSizeAngle")
      val _columnIndexOfShapeFilter: Int = getColumnIndexOrThrow(_stmt, "shapeFilter")
      val _columnIndexOfBrushLibraryVersion: Int = getColumnIndexOrThrow(_stmt, "brushLibraryVersion")
      // One step only, so at most one item is returned.
      val _result: MutableCustomBrushItem?
      if (_stmt.step()) {
        val _item: MutableCustomBrushItem
        val _tmpIdentifier: Int
        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
        val _tmpCategoryID: Int
        _tmpCategoryID = _stmt.getLong(_columnIndexOfCategoryID).toInt()
        val _tmpTailSizeFactor: Int
        _tmpTailSizeFactor = _stmt.getLong(_columnIndexOfTailSizeFactor).toInt()
        val _tmpPatternRepeatFactor: Int
        _tmpPatternRepeatFactor = _stmt.getLong(_columnIndexOfPatternRepeatFactor).toInt()
        val _tmpBrushHardness: Int
        _tmpBrushHardness = _stmt.getLong(_columnIndexOfBrushHardness).toInt()
        val _tmpJitter: Int
        _tmpJitter = _stmt.getLong(_columnIndexOfJitter).toInt()
        val _tmpMaxBrushSize: Int
        _tmpMaxBrushSize = _stmt.getLong(_columnIndexOfMaxBrushSize).toInt()
        val _tmpHeadFallOffDistance: Int
        _tmpHeadFallOffDistance = _stmt.getLong(_columnIndexOfHeadFallOffDistance).toInt()
        val _tmpGrainTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfGrainTextureImagePath)) {
          _tmpGrainTextureImagePath = null
        } else {
          _tmpGrainTextureImagePath = _stmt.getText(_columnIndexOfGrainTextureImagePath)
        }
        val _tmpHeadSizeFactor: Int
        _tmpHeadSizeFactor = _stmt.getLong(_columnIndexOfHeadSizeFactor).toInt()
        val _tmpShapeTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfShapeTextureImagePath)) {
          _tmpShapeTextureImagePath = null
        } else {
          _tmpShapeTextureImagePath = _stmt.getText(_columnIndexOfShapeTextureImagePath)
        }
        val _tmpRandomRotationEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRandomRotationEnabled).toInt()
        _tmpRandomRotationEnabled = _tmp != 0
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpGrainMixingFactor: Int
        _tmpGrainMixingFactor = _stmt.getLong(_columnIndexOfGrainMixingFactor).toInt()
        val _tmpCurrentPreviewImagePath: String?
        if (_stmt.isNull(_columnIndexOfCurrentPreviewImagePath)) {
          _tmpCurrentPreviewImagePath = null
        } else {
          _tmpCurrentPreviewImagePath = _stmt.getText(_columnIndexOfCurrentPreviewImagePath)
        }
        val _tmpOpacity: Double
        _tmpOpacity = _stmt.getDouble(_columnIndexOfOpacity)
        val _tmpStreamLineFactor: Int
        _tmpStreamLineFactor = _stmt.getLong(_columnIndexOfStreamLineFactor).toInt()
        val _tmpSpacing: Int
        _tmpSpacing = _stmt.getLong(_columnIndexOfSpacing).toInt()
        val _tmpMinBrushSize: Int
        _tmpMinBrushSize = _stmt.getLong(_columnIndexOfMinBrushSize).toInt()
        val _tmpNeonEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNeonEnabled).toInt()
        _tmpNeonEnabled = _tmp_1 != 0
        val _tmpJitterStrength: Int
        _tmpJitterStrength = _stmt.getLong(_columnIndexOfJitterStrength).toInt()
        val _tmpTailFallOffDistance: Int
        _tmpTailFallOffDistance = _stmt.getLong(_columnIndexOfTailFallOffDistance).toInt()
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpDefaultItem: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefaultItem).toInt()
        _tmpDefaultItem = _tmp_2 != 0
        val _tmpFavorite: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _tmpFavorite = _tmp_3 != 0
        val _tmpFavoriteListIndex: Int
        _tmpFavoriteListIndex = _stmt.getLong(_columnIndexOfFavoriteListIndex).toInt()
        val _tmpBrushColor: Int
        _tmpBrushColor = _stmt.getLong(_columnIndexOfBrushColor).toInt()
        val _tmpGrainMirroringEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGrainMirroringEnabled).toInt()
        _tmpGrainMirroringEnabled = _tmp_4 != 0
        val _tmpGrainRandomOffsetEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfGrainRandomOffsetEnabled).toInt()
        _tmpGrainRandomOffsetEnabled = _tmp_5 != 0
        val _tmpBrushImported: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsBrushImported).toInt()
        _tmpBrushImported = _tmp_6 != 0
        val _tmpBrushDuplicated: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsBrushDuplicated).toInt()
        _tmpBrushDuplicated = _tmp_7 != 0
        val _tmpOriginalBrushID: Int
        _tmpOriginalBrushID = _stmt.getLong(_columnIndexOfOriginalBrushID).toInt()
        val _tmpPressureSize: Int
        _tmpPressureSize = _stmt.getLong(_columnIndexOfPressureSize).toInt()
        val _tmpPressureOpacity: Int
        _tmpPressureOpacity = _stmt.getLong(_columnIndexOfPressureOpacity).toInt()
        val _tmpSizeSmoothing: Int
        _tmpSizeSmoothing = _stmt.getLong(_columnIndexOfSizeSmoothing).toInt()
        val _tmpTiltSize: Int
        _tmpTiltSize = _stmt.getLong(_columnIndexOfTiltSize).toInt()
        val _tmpTiltOpacity: Int
        _tmpTiltOpacity = _stmt.getLong(_columnIndexOfTiltOpacity).toInt()
        val _tmpTiltSizeAngle: Int
        _tmpTiltSizeAngle = _stmt.getLong(_columnIndexOfTiltSizeAngle).toInt()
        val _tmpShapeFilter: String?
        if (_stmt.isNull(_columnIndexOfShapeFilter)) {
          _tmpShapeFilter = null
        } else {
          _tmpShapeFilter = _stmt.getText(_columnIndexOfShapeFilter)
        }
        val _tmpBrushLibraryVersion: String?
        if (_stmt.isNull(_columnIndexOfBrushLibraryVersion)) {
          _tmpBrushLibraryVersion = null
        } else {
          _tmpBrushLibraryVersion = _stmt.getText(_columnIndexOfBrushLibraryVersion)
        }
        _item = MutableCustomBrushItem()
        _item.setIdentifier(_tmpIdentifier)
        _item.setCategoryID(_tmpCategoryID)
        _item.setTailSizeFactor(_tmpTailSizeFactor)
        _item.setPatternRepeatFactor(_tmpPatternRepeatFactor)
        _item.setBrushHardness(_tmpBrushHardness)
        _item.setJitter(_tmpJitter)
        _item.setMaxBrushSize(_tmpMaxBrushSize)
        _item.setHeadFallOffDistance(_tmpHeadFallOffDistance)
        _item.setGrainTextureImagePath(_tmpGrainTextureImagePath)
        _item.setHeadSizeFactor(_tmpHeadSizeFactor)
        _item.setShapeTextureImagePath(_tmpShapeTextureImagePath)
        _item.setRandomRotationEnabled(_tmpRandomRotationEnabled)
        _item.setName(_tmpName)
        _item.setSize(_tmpSize)
        _item.setGrainMixingFactor(_tmpGrainMixingFactor)
        _item.setCurrentPreviewImagePath(_tmpCurrentPreviewImagePath)
        _item.setOpacity(_tmpOpacity)
        _item.setStreamLineFactor(_tmpStreamLineFactor)
        _item.setSpacing(_tmpSpacing)
        _item.setMinBrushSize(_tmpMinBrushSize)
        _item.setNeonEnabled(_tmpNeonEnabled)
        _item.setJitterStrength(_tmpJitterStrength)
        _item.setTailFallOffDistance(_tmpTailFallOffDistance)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setDefaultItem(_tmpDefaultItem)
        _item.setFavorite(_tmpFavorite)
        _item.setFavoriteListIndex(_tmpFavoriteListIndex)
        _item.setBrushColor(_tmpBrushColor)
        _item.setGrainMirroringEnabled(_tmpGrainMirroringEnabled)
        _item.setGrainRandomOffsetEnabled(_tmpGrainRandomOffsetEnabled)
        _item.setBrushImported(_tmpBrushImported)
        _item.setBrushDuplicated(_tmpBrushDuplicated)
        _item.setOriginalBrushID(_tmpOriginalBrushID)
        _item.setPressureSize(_tmpPressureSize)
        _item.setPressureOpacity(_tmpPressureOpacity)
        _item.setSizeSmoothing(_tmpSizeSmoothing)
        _item.setTiltSize(_tmpTiltSize)
        _item.setTiltOpacity(_tmpTiltOpacity)
        _item.setTiltSizeAngle(_tmpTiltSizeAngle)
        _item.setShapeFilter(_tmpShapeFilter)
        _item.setBrushLibraryVersion(_tmpBrushLibraryVersion)
        _result = _item
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns 0 when no item has that id, and also when the stored color is NULL, since getLong
   * reads NULL as 0. A real stored color of 0 looks the same to the caller.
   */
  public override fun getCustomBrushColor(itemId: Int): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT brushColor FROM Mutable_Brush_Item WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId.toLong())
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads MAX(itemID) from Mutable_Brush_Item; getLastUsedItemIDInDefaultBrushTable is the one
   * that reads Default_Brush_Item. An empty table gives 0 through the NULL read.
   */
  public override fun getLastUsedDefaultBrushItemID(): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT MAX(itemID) FROM Mutable_Brush_Item"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Finds a mutable item by exact name match. If several items share the name, the first row
   * stepped is returned and which one that is is not defined.
   */
  public override fun getCustomBrushItemBasedOnName(brushName: String?): MutableCustomBrushItem? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM mutable_brush_item WHERE name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null name binds NULL, and name = NULL never matches in SQL, so a null brushName always
      // yields null.
      if (brushName == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, brushName)
      }
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "itemID")
      val _columnIndexOfCategoryID: Int = getColumnIndexOrThrow(_stmt, "categoryID")
      val _columnIndexOfTailSizeFactor: Int = getColumnIndexOrThrow(_stmt, "tailSizeFactor")
      val _columnIndexOfPatternRepeatFactor: Int = getColumnIndexOrThrow(_stmt, "patternRepeatFactor")
      val _columnIndexOfBrushHardness: Int = getColumnIndexOrThrow(_stmt, "brushHardness")
      val _columnIndexOfJitter: Int = getColumnIndexOrThrow(_stmt, "jitter")
      val _columnIndexOfMaxBrushSize: Int = getColumnIndexOrThrow(_stmt, "maxBrushSize")
      val _columnIndexOfHeadFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "headFallOffDistance")
      val _columnIndexOfGrainTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "grainTextureImagePath")
      val _columnIndexOfHeadSizeFactor: Int = getColumnIndexOrThrow(_stmt, "headSizeFactor")
      val _columnIndexOfShapeTextureImagePath: Int = getColumnIndexOrThrow(_stmt, "shapeTextureImagePath")
      val _columnIndexOfRandomRotationEnabled: Int = getColumnIndexOrThrow(_stmt, "isRandomRotationEnabled")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfGrainMixingFactor: Int = getColumnIndexOrThrow(_stmt, "grainMixingFactor")
      val _columnIndexOfCurrentPreviewImagePath: Int = getColumnIndexOrThrow(_stmt, "currentPreviewImagePath")
      val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
      val _columnIndexOfStreamLineFactor: Int = getColumnIndexOrThrow(_stmt, "streamLineFactor")
      val _columnIndexOfSpacing: Int = getColumnIndexOrThrow(_stmt, "spacing")
      val _columnIndexOfMinBrushSize: Int = getColumnIndexOrThrow(_stmt, "minBrushSize")
      val _columnIndexOfNeonEnabled: Int = getColumnIndexOrThrow(_stmt, "isNeonEnabled")
      val _columnIndexOfJitterStrength: Int = getColumnIndexOrThrow(_stmt, "jitterStrength")
      val _columnIndexOfTailFallOffDistance: Int = getColumnIndexOrThrow(_stmt, "tailFallOffDistance")
      val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
      val _columnIndexOfIsDefaultItem: Int = getColumnIndexOrThrow(_stmt, "isDefaultItem")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfFavoriteListIndex: Int = getColumnIndexOrThrow(_stmt, "favoriteListIndex")
      val _columnIndexOfBrushColor: Int = getColumnIndexOrThrow(_stmt, "brushColor")
      val _columnIndexOfGrainMirroringEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainMirroringEnabled")
      val _columnIndexOfGrainRandomOffsetEnabled: Int = getColumnIndexOrThrow(_stmt, "isGrainRandomOffsetEnabled")
      val _columnIndexOfIsBrushImported: Int = getColumnIndexOrThrow(_stmt, "isBrushImported")
      val _columnIndexOfIsBrushDuplicated: Int = getColumnIndexOrThrow(_stmt, "isBrushDuplicated")
      val _columnIndexOfOriginalBrushID: Int = getColumnIndexOrThrow(_stmt, "originalBrushID")
      val _columnIndexOfPressureSize: Int = getColumnIndexOrThrow(_stmt, "pressureSize")
      val _columnIndexOfPressureOpacity: Int = getColumnIndexOrThrow(_stmt, "pressureOpacity")
      val _columnIndexOfSizeSmoothing: Int = getColumnIndexOrThrow(_stmt, "sizeSmoothing")
      val _columnIndexOfTiltSize: Int = getColumnIndexOrThrow(_stmt, "tiltSize")
      val _columnIndexOfTiltOpacity: Int = getColumnIndexOrThrow(_stmt, "tiltOpacity")
      val _columnIndexOfTiltSizeAngle: Int = getColumnIndexOrThrow(_stmt, "tiltSizeAngle")
      val _columnIndexOfShapeFilter: Int = getColumnIndexOrThrow(_stmt, "shapeFilter")
      val _columnIndexOfBrushLibraryVersion: Int = getColumnIndexOrThrow(_stmt, "brushLibraryVersion")
      // Only the first matching row is mapped into an object.
      val _result: MutableCustomBrushItem?
      if (_stmt.step()) {
        val _item: MutableCustomBrushItem
        val _tmpIdentifier: Int
        _tmpIdentifier = _stmt.getLong(_columnIndexOfIdentifier).toInt()
        val _tmpCategoryID: Int
        _tmpCategoryID = _stmt.getLong(_columnIndexOfCategoryID).toInt()
        val _tmpTailSizeFactor: Int
        _tmpTailSizeFactor = _stmt.getLong(_columnIndexOfTailSizeFactor).toInt()
        val _tmpPatternRepeatFactor: Int
        _tmpPatternRepeatFactor = _stmt.getLong(_columnIndexOfPatternRepeatFactor).toInt()
        val _tmpBrushHardness: Int
        _tmpBrushHardness = _stmt.getLong(_columnIndexOfBrushHardness).toInt()
        val _tmpJitter: Int
        _tmpJitter = _stmt.getLong(_columnIndexOfJitter).toInt()
        val _tmpMaxBrushSize: Int
        _tmpMaxBrushSize = _stmt.getLong(_columnIndexOfMaxBrushSize).toInt()
        val _tmpHeadFallOffDistance: Int
        _tmpHeadFallOffDistance = _stmt.getLong(_columnIndexOfHeadFallOffDistance).toInt()
        val _tmpGrainTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfGrainTextureImagePath)) {
          _tmpGrainTextureImagePath = null
        } else {
          _tmpGrainTextureImagePath = _stmt.getText(_columnIndexOfGrainTextureImagePath)
        }
        val _tmpHeadSizeFactor: Int
        _tmpHeadSizeFactor = _stmt.getLong(_columnIndexOfHeadSizeFactor).toInt()
        val _tmpShapeTextureImagePath: String?
        if (_stmt.isNull(_columnIndexOfShapeTextureImagePath)) {
          _tmpShapeTextureImagePath = null
        } else {
          _tmpShapeTextureImagePath = _stmt.getText(_columnIndexOfShapeTextureImagePath)
        }
        val _tmpRandomRotationEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRandomRotationEnabled).toInt()
        _tmpRandomRotationEnabled = _tmp != 0
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpGrainMixingFactor: Int
        _tmpGrainMixingFactor = _stmt.getLong(_columnIndexOfGrainMixingFactor).toInt()
        val _tmpCurrentPreviewImagePath: String?
        if (_stmt.isNull(_columnIndexOfCurrentPreviewImagePath)) {
          _tmpCurrentPreviewImagePath = null
        } else {
          _tmpCurrentPreviewImagePath = _stmt.getText(_columnIndexOfCurrentPreviewImagePath)
        }
        val _tmpOpacity: Double
        _tmpOpacity = _stmt.getDouble(_columnIndexOfOpacity)
        val _tmpStreamLineFactor: Int
        _tmpStreamLineFactor = _stmt.getLong(_columnIndexOfStreamLineFactor).toInt()
        val _tmpSpacing: Int
        _tmpSpacing = _stmt.getLong(_columnIndexOfSpacing).toInt()
        val _tmpMinBrushSize: Int
        _tmpMinBrushSize = _stmt.getLong(_columnIndexOfMinBrushSize).toInt()
        val _tmpNeonEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNeonEnabled).toInt()
        _tmpNeonEnabled = _tmp_1 != 0
        val _tmpJitterStrength: Int
        _tmpJitterStrength = _stmt.getLong(_columnIndexOfJitterStrength).toInt()
        val _tmpTailFallOffDistance: Int
        _tmpTailFallOffDistance = _stmt.getLong(_columnIndexOfTailFallOffDistance).toInt()
        val _tmpOrderIndex: Int
        _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
        val _tmpDefaultItem: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsDefaultItem).toInt()
        _tmpDefaultItem = _tmp_2 != 0
        val _tmpFavorite: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _tmpFavorite = _tmp_3 != 0
        val _tmpFavoriteListIndex: Int
        _tmpFavoriteListIndex = _stmt.getLong(_columnIndexOfFavoriteListIndex).toInt()
        val _tmpBrushColor: Int
        _tmpBrushColor = _stmt.getLong(_columnIndexOfBrushColor).toInt()
        val _tmpGrainMirroringEnabled: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfGrainMirroringEnabled).toInt()
        _tmpGrainMirroringEnabled = _tmp_4 != 0
        val _tmpGrainRandomOffsetEnabled: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfGrainRandomOffsetEnabled).toInt()
        _tmpGrainRandomOffsetEnabled = _tmp_5 != 0
        val _tmpBrushImported: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsBrushImported).toInt()
        _tmpBrushImported = _tmp_6 != 0
        val _tmpBrushDuplicated: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsBrushDuplicated).toInt()
        _tmpBrushDuplicated = _tmp_7 != 0
        val _tmpOriginalBrushID: Int
        _tmpOriginalBrushID = _stmt.getLong(_columnIndexOfOriginalBrushID).toInt()
        val _tmpPressureSize: Int
        _tmpPressureSize = _stmt.getLong(_columnIndexOfPressureSize).toInt()
        val _tmpPressureOpacity: Int
        _tmpPressureOpacity = _stmt.getLong(_columnIndexOfPressureOpacity).toInt()
        val _tmpSizeSmoothing: Int
        _tmpSizeSmoothing = _stmt.getLong(_columnIndexOfSizeSmoothing).toInt()
        val _tmpTiltSize: Int
        _tmpTiltSize = _stmt.getLong(_columnIndexOfTiltSize).toInt()
        val _tmpTiltOpacity: Int
        _tmpTiltOpacity = _stmt.getLong(_columnIndexOfTiltOpacity).toInt()
        val _tmpTiltSizeAngle: Int
        _tmpTiltSizeAngle = _stmt.getLong(_columnIndexOfTiltSizeAngle).toInt()
        val _tmpShapeFilter: String?
        if (_stmt.isNull(_columnIndexOfShapeFilter)) {
          _tmpShapeFilter = null
        } else {
          _tmpShapeFilter = _stmt.getText(_columnIndexOfShapeFilter)
        }
        val _tmpBrushLibraryVersion: String?
        if (_stmt.isNull(_columnIndexOfBrushLibraryVersion)) {
          _tmpBrushLibraryVersion = null
        } else {
          _tmpBrushLibraryVersion = _stmt.getText(_columnIndexOfBrushLibraryVersion)
        }
        _item = MutableCustomBrushItem()
        _item.setIdentifier(_tmpIdentifier)
        _item.setCategoryID(_tmpCategoryID)
        _item.setTailSizeFactor(_tmpTailSizeFactor)
        _item.setPatternRepeatFactor(_tmpPatternRepeatFactor)
        _item.setBrushHardness(_tmpBrushHardness)
        _item.setJitter(_tmpJitter)
        _item.setMaxBrushSize(_tmpMaxBrushSize)
        _item.setHeadFallOffDistance(_tmpHeadFallOffDistance)
        _item.setGrainTextureImagePath(_tmpGrainTextureImagePath)
        _item.setHeadSizeFactor(_tmpHeadSizeFactor)
        _item.setShapeTextureImagePath(_tmpShapeTextureImagePath)
        _item.setRandomRotationEnabled(_tmpRandomRotationEnabled)
        _item.setName(_tmpName)
        _item.setSize(_tmpSize)
        _item.setGrainMixingFactor(_tmpGrainMixingFactor)
        _item.setCurrentPreviewImagePath(_tmpCurrentPreviewImagePath)
        _item.setOpacity(_tmpOpacity)
        _item.setStreamLineFactor(_tmpStreamLineFactor)
        _item.setSpacing(_tmpSpacing)
        _item.setMinBrushSize(_tmpMinBrushSize)
        _item.setNeonEnabled(_tmpNeonEnabled)
        _item.setJitterStrength(_tmpJitterStrength)
        _item.setTailFallOffDistance(_tmpTailFallOffDistance)
        _item.setOrderIndex(_tmpOrderIndex)
        _item.setDefaultItem(_tmpDefaultItem)
        _item.setFavorite(_tmpFavorite)
        _item.setFavoriteListIndex(_tmpFavoriteListIndex)
        _item.setBrushColor(_tmpBrushColor)
        _item.setGrainMirroringEnabled(_tmpGrainMirroringEnabled)
        _item.setGrainRandomOffsetEnabled(_tmpGrainRandomOffsetEnabled)
        _item.setBrushImported(_tmpBrushImported)
        _item.setBrushDuplicated(_tmpBrushDuplicated)
        _item.setOriginalBrushID(_tmpOriginalBrushID)
        _item.setPressureSize(_tmpPressureSize)
        _item.setPressureOpacity(_tmpPressureOpacity)
        _item.setSizeSmoothing(_tmpSizeSmoothing)
        _item.setTiltSize(_tmpTiltSize)
        _item.setTiltOpacity(_tmpTiltOpacity)
        _item.setTiltSizeAngle(_tmpTiltSizeAngle)
        _item.setShapeFilter(_tmpShapeFilter)
        _item.setBrushLibraryVersion(_tmpBrushLibraryVersion)
        _result = _item
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * One UPDATE in a writable transaction that changes only this category's orderIndex. Reordering
   * several categories takes several calls, and each call is its own transaction.
   */
  public override fun setBrushCategoryOrderIndex(categoryId: Int, newOrderIndex: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE Brush_Category SET orderIndex = ? WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, newOrderIndex.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, categoryId.toLong())
      // step() runs the UPDATE. Its false return, since no rows are produced, is ignored, and an
      // id with no row changes nothing without error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A null newName stores SQL NULL in name, which reads back as null in the category queries.
   */
  public override fun setCustomBrushCategoryName(categoryId: Int, newName: String?): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Brush_Category SET name = ? WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (newName == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, newName)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, categoryId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores the index passed in without checking it against the category's item count.
   */
  public override fun setCustomBrushCategoryLastSelectedBrush(categoryId: Int, itemIndex: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE Brush_Category SET lastlySelectedBrushItemIndex = ? WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemIndex.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, categoryId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * This statement deletes from Brush_Category only; it names no other table.
   */
  public override fun deleteCustomBrushCategory(categoryId: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Brush_Category WHERE categoryID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, categoryId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes one item's orderIndex; the ascending sort in getBrushItemsFromCategory reflects it on
   * the next read.
   */
  public override fun setBrushItemOrderIndex(itemId: Int, newOrderIndex: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Mutable_Brush_Item SET orderIndex = ? WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, newOrderIndex.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes favoriteListIndex only; isFavorite is left as it was.
   */
  public override fun setFavoriteItemsOrderIndex(itemId: Int, newOrderIndex: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE Mutable_Brush_Item SET favoriteListIndex = ? WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, newOrderIndex.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes the flag as 1 or 0 and leaves favoriteListIndex alone. Clearing it on a default,
   * non-imported item makes that row match deleteDefaultBrushesInMutableBrushTable.
   */
  public override fun setCustomBrushFavoriteStatus(itemId: Int, isFavorite: Boolean): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Mutable_Brush_Item SET isFavorite = ? WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (isFavorite) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The color is sign-extended by toLong(), so getCustomBrushColor returns the same Int.
   */
  public override fun setCustomBrushColor(itemId: Int, color: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE MUTABLE_BRUSH_ITEM SET brushColor = ? WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, color.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A null imageUri stores NULL, and the item reads then give a null currentPreviewImagePath.
   */
  public override fun setCustomBrushPreviewUri(itemId: Int, imageUri: String?): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE MUTABLE_BRUSH_ITEM SET currentPreviewImagePath = ? WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (imageUri == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, imageUri)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes size only; the size limit columns are not consulted by this statement.
   */
  public override fun setCustomBrushSize(itemId: Int, size: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Mutable_Brush_Item SET size = ? WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, size.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Bound as a double, matching how the adapters and reads treat opacity.
   */
  public override fun setCustomBrushOpacity(itemId: Int, opacity: Double): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Mutable_Brush_Item SET opacity = ? WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindDouble(_argIndex, opacity)
      _argIndex = 2
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes one Mutable_Brush_Item row by itemID; an unknown id deletes nothing.
   */
  public override fun deleteCustomBrushItem(itemId: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM MUTABLE_BRUSH_ITEM WHERE itemID = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The SQL is built before performBlocking because its placeholder count depends on the list.
   * Deletes non-imported Default_Brush_Item rows whose itemID is not in the list. Example: [3, 7]
   * gives NOT IN (?,?), binds 3 and 7, and deletes every non-imported default row except items 3
   * and 7.
   */
  public override fun deleteRelevantBrushesInDefaultItemDB(brushIDList: List<Int?>?): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM default_brush_item WHERE isBrushImported = 0 AND (itemID NOT IN (")
    // A null list still gets one placeholder, which is bound to NULL below. NOT IN with a NULL
    // member is never true, so a null list deletes nothing. An empty list gives zero placeholders,
    // which SQLite accepts, and NOT IN () is true, so every non-imported default row is deleted.
    val _inputSize: Int = if (brushIDList == null) 1 else brushIDList.size
    // Appends the count of comma-separated question marks. A list longer than SQLite's
    // host-parameter limit makes prepare fail.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    // The write runs writable inside a transaction, like the other write methods.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (brushIDList == null) {
          _stmt.bindNull(_argIndex)
        } else {
          // Binds elements in list order to positions 1 to n. A null element is bound as NULL, and
          // by the NOT IN rule above that alone stops every row from being deleted.
          for (_item: Int? in brushIDList) {
            if (_item == null) {
              _stmt.bindNull(_argIndex)
            } else {
              _stmt.bindLong(_argIndex, _item.toLong())
            }
            _argIndex++
          }
        }
        // A single step runs the DELETE; the row count is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes mutable rows that are default, not favorite and not imported, with all three
   * conditions required. Example: a default favorite stays, a default imported item stays, and a
   * row with isDefaultItem 0 stays.
   */
  public override fun deleteDefaultBrushesInMutableBrushTable(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM mutable_brush_item WHERE isDefaultItem = 1 AND isFavorite = 0 AND isBrushImported = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns no converter classes: every column maps directly to long, double or text, and
     * booleans are encoded by hand.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
