/*
 * Adds or overwrites a user-editable brush item in the Mutable_Brush_Item table. createQuery gives
 * an INSERT OR REPLACE statement over 41 columns, and bind fills the placeholders from a
 * MutableCustomBrushItem in the same order as the column list. Compared with the default-item
 * insert, it also carries favoriteListIndex, isBrushDuplicated and originalBrushID. An item with a
 * nonzero identifier that already has a row replaces that row, while an identifier of 0 leads to a
 * fresh row.
 */
package com.dortedex.sketchpro.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem

class MutableBrushItemInsertAdapter : EntityInsertAdapter<MutableCustomBrushItem>() {
    // An itemID of 0 is stored as NULL so that SQLite assigns a new row id.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Mutable_Brush_Item` (`itemID`,`categoryID`,`tailSizeFactor`,`patternRepeatFactor`,`brushHardness`,`jitter`,`maxBrushSize`,`headFallOffDistance`,`grainTextureImagePath`,`headSizeFactor`,`shapeTextureImagePath`,`isRandomRotationEnabled`,`name`,`size`,`grainMixingFactor`,`currentPreviewImagePath`,`opacity`,`streamLineFactor`,`spacing`,`minBrushSize`,`isNeonEnabled`,`jitterStrength`,`tailFallOffDistance`,`orderIndex`,`isDefaultItem`,`isFavorite`,`favoriteListIndex`,`brushColor`,`isGrainMirroringEnabled`,`isGrainRandomOffsetEnabled`,`isBrushImported`,`isBrushDuplicated`,`originalBrushID`,`pressureSize`,`pressureOpacity`,`sizeSmoothing`,`tiltSize`,`tiltOpacity`,`tiltSizeAngle`,`shapeFilter`,`brushLibraryVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: MutableCustomBrushItem,
    ) {
        // The identifier feeds the nullif in the first placeholder. 0 becomes NULL, and any other
        // value, such as 12, is kept, so the insert replaces the row with itemID 12 when one
        // exists.
        statement.bindLong(1, entity.identifier.toLong())
        statement.bindLong(2, entity.categoryID.toLong())
        statement.bindLong(3, entity.tailSizeFactor.toLong())
        statement.bindLong(4, entity.patternRepeatFactor.toLong())
        statement.bindLong(5, entity.brushHardness.toLong())
        statement.bindLong(6, entity.jitter.toLong())
        statement.bindLong(7, entity.maxBrushSize.toLong())
        statement.bindLong(8, entity.headFallOffDistance.toLong())
        // Nullable text columns are bound with bindNull when the field is null, since bindText
        // takes a non-null string.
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
        // Booleans are stored as 1 for true and 0 for false.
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
        // Opacity is the only value bound as a double; the other numeric fields are converted with
        // toLong.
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
        // favoriteListIndex occupies position 27, which shifts each later column one place higher
        // than in the default-item insert. For example, brushColor is 28 here and 27 there.
        statement.bindLong(27, entity.favoriteListIndex.toLong())
        statement.bindLong(28, entity.brushColor.toLong())
        val _tmp_4 = if (entity.isGrainMirroringEnabled) 1L else 0L
        statement.bindLong(29, _tmp_4)
        val _tmp_5 = if (entity.isGrainRandomOffsetEnabled) 1L else 0L
        statement.bindLong(30, _tmp_5)
        val _tmp_6 = if (entity.isBrushImported) 1L else 0L
        statement.bindLong(31, _tmp_6)
        // isBrushDuplicated and originalBrushID sit at 32 and 33, so the later pressure and tilt
        // fields run from 34 to 39.
        val _tmp_7 = if (entity.isBrushDuplicated) 1L else 0L
        statement.bindLong(32, _tmp_7)
        statement.bindLong(33, entity.originalBrushID.toLong())
        statement.bindLong(34, entity.pressureSize.toLong())
        statement.bindLong(35, entity.pressureOpacity.toLong())
        statement.bindLong(36, entity.sizeSmoothing.toLong())
        statement.bindLong(37, entity.tiltSize.toLong())
        statement.bindLong(38, entity.tiltOpacity.toLong())
        statement.bindLong(39, entity.tiltSizeAngle.toLong())
        // Positions 40 and 41 close the list, and a null shape filter or library version is
        // written as NULL.
        val _tmpShapeFilter = entity.shapeFilter
        if (_tmpShapeFilter == null) {
            statement.bindNull(40)
        } else {
            statement.bindText(40, _tmpShapeFilter)
        }
        val _tmpBrushLibraryVersion = entity.brushLibraryVersion
        if (_tmpBrushLibraryVersion == null) {
            statement.bindNull(41)
        } else {
            statement.bindText(41, _tmpBrushLibraryVersion)
        }
    }
}
