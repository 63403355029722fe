/*
 * Inserts a brush category row through Room's insert adapter. createQuery supplies an INSERT OR
 * IGNORE statement, and bind fills its eight placeholders from a CBCategory. A row whose key
 * already exists is left unchanged rather than overwritten.
 */
package com.dortedex.sketchpro.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.dortedex.sketchpro.database.entities.CBCategory

class CategoryInsertAdapter : EntityInsertAdapter<CBCategory>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `Brush_Category` (`categoryID`,`name`,`orderIndex`,`lastlySelectedBrushItemIndex`,`originalBrushCount`,`isDefaultCategory`,`isCategoryModified`,`isCategoryImported`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: CBCategory,
    ) {
        // Placeholder indexes are 1-based and follow the column order in the query, so a new
        // column needs its own matching position here.
        statement.bindLong(1, entity.id.toLong())
        val _tmpName = entity.name
        // A null name is written as SQL NULL, because bindText only accepts a non-null string.
        if (_tmpName == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpName)
        }
        statement.bindLong(3, entity.orderIndex.toLong())
        statement.bindLong(4, entity.lastlySelectedBrushItemIndex.toLong())
        statement.bindLong(5, entity.originalBrushCount.toLong())
        // Booleans are stored as integers, true as 1 and false as 0.
        val _tmp = if (entity.isDefaultCategory) 1L else 0L
        statement.bindLong(6, _tmp)
        val _tmp_1 = if (entity.isCategoryModified) 1L else 0L
        statement.bindLong(7, _tmp_1)
        val _tmp_2 = if (entity.isCategoryImported) 1L else 0L
        statement.bindLong(8, _tmp_2)
    }
}
