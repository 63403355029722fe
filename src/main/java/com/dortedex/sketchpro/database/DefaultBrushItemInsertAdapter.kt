/*
 * Writes a default brush item into the Default_Brush_Item table. createQuery gives an INSERT OR
 * REPLACE statement with 38 columns, and bind copies each field of a DefaultCustomBrushItem into
 * the matching placeholder. Because of OR REPLACE, inserting an item whose itemID already exists
 * deletes the old row and writes the new one in its place, so inserting the same defaults again
 * does not fail. Nullable text fields become SQL NULL and booleans become 1 or 0. Opacity is bound
 * as a double and the rest as longs.
 */
package com.dortedex.sketchpro.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem

class DefaultBrushItemInsertAdapter : EntityInsertAdapter<DefaultCustomBrushItem>() {
    /**
     * The column list and the placeholder indexes in bind must stay in step. This table has no
     * favoriteListIndex, isBrushDuplicated or originalBrushID column, so from brushColor on the
     * indexes differ from the mutable table's.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Default_Brush_Item` (`itemID`,`categoryID`,`tailSizeFactor`,`patternRepeatFactor`,`brushHardness`,`jitter`,`maxBrushSize`,`headFallOffDistance`,`grainTextureImagePath`,`headSizeFactor`,`shapeTextureImagePath`,`isRandomRotationEnabled`,`name`,`size`,`grainMixingFactor`,`currentPreviewImagePath`,`opacity`,`streamLineFactor`,`spacing`,`minBrushSize`,`isNeonEnabled`,`jitterStrength`,`tailFallOffDistance`,`orderIndex`,`isDefaultItem`,`isFavorite`,`brushColor`,`isGrainMirroringEnabled`,`isGrainRandomOffsetEnabled`,`isBrushImported`,`pressureSize`,`pressureOpacity`,`sizeSmoothing`,`tiltSize`,`tiltOpacity`,`tiltSizeAngle`,`shapeFilter`,`brushLibraryVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: DefaultCustomBrushItem,
    ) {
        // The itemID comes from identifier and is bound as is, with no nullif mapping, so an
        // identifier of 0 is stored as 0.
        statement.bindLong(1, entity.identifier.toLong())
        statement.bindLong(2, entity.categoryID.toLong())
        statement.bindLong(3, entity.tailSizeFactor.toLong())
        statement.bindLong(4, entity.patternRepeatFactor.toLong())
        statement.bindLong(5, entity.brushHardness.toLong())
        statement.bindLong(6, entity.jitter.toLong())
        statement.bindLong(7, entity.maxBrushSize.toLong())
        statement.bindLong(8, entity.headFallOffDistance.toLong())
        // Each nullable path is checked first, so a missing texture or preview image is stored as
        // NULL instead of being bound as text.
        val _tmpGrainTextureImagePath = entity.grainTextureImagePath
        if (_tmpGrainTextureImagePath == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpGrainTextureImagePath)
        }
        statement.bindLong(10, entity.headSizeFactor.toLong())
        val _tmpShapeTextureImagePath = entity.shapeTextureImagePath
        if (_tmpShapeTextureImagePath == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpShapeTextureImagePath)
        }
        // True is stored as 1 and false as 0.
        val _tmp = if (entity.isRandomRotationEnabled) 1L else 0L
        statement.bindLong(12, _tmp)
        val _tmpName = entity.name
        if (_tmpName == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpName)
        }
        statement.bindLong(14, entity.size.toLong())
        statement.bindLong(15, entity.grainMixingFactor.toLong())
        val _tmpCurrentPreviewImagePath = entity.currentPreviewImagePath
        if (_tmpCurrentPreviewImagePath == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, _tmpCurrentPreviewImagePath)
        }
        // Opacity is the only field widened to a double, so it keeps its fractional part; every
        // other numeric field goes through toLong.
        statement.bindDouble(17, entity.opacity.toDouble())
        statement.bindLong(18, entity.streamLineFactor.toLong())
        statement.bindLong(19, entity.spacing.toLong())
        statement.bindLong(20, entity.minBrushSize.toLong())
        val _tmp_1 = if (entity.isNeonEnabled) 1L else 0L
        statement.bindLong(21, _tmp_1)
        statement.bindLong(22, entity.jitterStrength.toLong())
        statement.bindLong(23, entity.tailFallOffDistance.toLong())
        statement.bindLong(24, entity.orderIndex.toLong())
        val _tmp_2 = if (entity.isDefaultItem) 1L else 0L
        statement.bindLong(25, _tmp_2)
        val _tmp_3 = if (entity.isFavorite) 1L else 0L
        statement.bindLong(26, _tmp_3)
        statement.bindLong(27, entity.brushColor.toLong())
        val _tmp_4 = if (entity.isGrainMirroringEnabled) 1L else 0L
        statement.bindLong(28, _tmp_4)
        val _tmp_5 = if (entity.isGrainRandomOffsetEnabled) 1L else 0L
        statement.bindLong(29, _tmp_5)
        val _tmp_6 = if (entity.isBrushImported) 1L else 0L
        statement.bindLong(30, _tmp_6)
        statement.bindLong(31, entity.pressureSize.toLong())
        statement.bindLong(32, entity.pressureOpacity.toLong())
        statement.bindLong(33, entity.sizeSmoothing.toLong())
        statement.bindLong(34, entity.tiltSize.toLong())
        statement.bindLong(35, entity.tiltOpacity.toLong())
        statement.bindLong(36, entity.tiltSizeAngle.toLong())
        val _tmpShapeFilter = entity.shapeFilter
        if (_tmpShapeFilter == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, _tmpShapeFilter)
        }
        // The last two columns are nullable text, so an item with no shape filter or library
        // version gets NULL in those columns.
        val _tmpBrushLibraryVersion = entity.brushLibraryVersion
        if (_tmpBrushLibraryVersion == null) {
            statement.bindNull(38)
        } else {
            statement.bindText(38, _tmpBrushLibraryVersion)
        }
    }
}
