/*
 * Declares the reads and writes the app makes on the three brush tables; Room generates the
 * implementation, which CustomBrushDB.customBrushDao returns. Calls are synchronous and return
 * once the statement has finished. A single-row read gives null when nothing matches if its return
 * type is an entity or Integer, and 0 if it is a primitive int.
 */
package com.dortedex.sketchpro.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dortedex.sketchpro.database.entities.CBCategory;
import com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;

import java.util.List;

@Dao
public interface CustomBrushDao {

    /**
     * The default conflict strategy aborts, so inserting a row whose id already exists throws; an
     * id of 0 lets SQLite assign the next one.
     */
    @Insert
    public void insertCBCategory(CBCategory brushcategory);


    @Insert
    public void insertMutableCustomBrushItem(MutableCustomBrushItem brush);


    @Insert
    public void insertDefaultCustomBrushItem(DefaultCustomBrushItem brushItem);


    /**
     * Finds the row by primary key and overwrites every column with the object's values; a key
     * that is not in the table changes nothing.
     */
    @Update
    public void updateMutableCustomBrushItem(MutableCustomBrushItem item);


    @Query("UPDATE CBCategory SET name = :updatedName WHERE id = :categoryID")
    public void setCustomBrushCategoryName(int categoryID, String updatedName);


    /**
     * IN with a single bound int matches only that id, exactly as = would.
     */
    @Query("UPDATE CBCategory SET lastlySelectedBrushItemIndex =:lastlySelectedBrushItemIndex WHERE id IN(:ID)")
    public void setCustomBrushCategoryLastSelectedBrush(int ID, int lastlySelectedBrushItemIndex);


    @Query("UPDATE CBCategory SET orderIndex =:orderIndex WHERE id IN(:ID)")
    public void setBrushCategoryOrderIndex(int ID, int orderIndex);


    @Query("DELETE FROM CBCategory WHERE id = :categoryId")
    public void deleteCustomBrushCategory(int categoryId);

    @Query("DELETE FROM MutableCustomBrushItem WHERE id = :itemID")
    public void deleteCustomBrushItem(int itemID);


    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM DefaultCustomBrushItem WHERE identifier IN(:brushIDs)")
    public void deleteRelevantBrushesInDefaultItemDB(List<Integer> brushIDs);


    /**
     * Removes each mutable item whose isDefaultItem is 0; the rows flagged 1 stay, and they are
     * the rows whose ids getBrushIDsFromMutableBrushTableNotToBeDeleted returns.
     */
    @Query("DELETE FROM MUTABLECUSTOMBRUSHITEM WHERE id in (SELECT id FROM MUTABLECUSTOMBRUSHITEM WHERE isDefaultItem=0)")
    public void deleteDefaultBrushesInMutableBrushTable();


    @Query("SELECT id FROM MUTABLECUSTOMBRUSHITEM WHERE isDefaultItem=1")
    public List<Integer> getBrushIDsFromMutableBrushTableNotToBeDeleted();


    @Query("SELECT COUNT(*) FROM MutableCustomBrushItem WHERE categoryID = :categoryId")
    public int getItemCountInCategory(int categoryId);


    /**
     * Boxed so that a missing category comes back as null instead of 0.
     */
    @Query("SELECT originalBrushCount FROM CBCategory WHERE id = :categoryId")
    public Integer getOriginalBrushCountOfCategory(int categoryId);

    /**
     * If several rows have orderIndex 0, the first row the cursor returns is used; if none do, the
     * result is null.
     */
    @Query("SELECT * FROM DefaultCustomBrushItem WHERE orderIndex=0")
    public DefaultCustomBrushItem getFirstDefaultItem();

    @Query("SELECT * FROM CBCategory WHERE id=:categoryID")
    public CBCategory getCustomBrushCategory(int categoryID);


    @Query("SELECT * FROM MutableCustomBrushItem WHERE id = :customBrushId")
    public MutableCustomBrushItem getCustomBrushItem(int customBrushId);


    @Query("SELECT * FROM DefaultCustomBrushItem WHERE identifier = :customBrushId")
    public DefaultCustomBrushItem getDefaultBrushItem(int customBrushId);


    /**
     * MAX over no rows is SQL NULL, so an empty category returns null; items with orderIndex 0, 3
     * and 5 give 5.
     */
    @Query("SELECT MAX(orderIndex) FROM MutableCustomBrushItem WHERE categoryID = :categoryId")
    public Integer getLastUsedOrderIndexForCategory(int categoryId);


    @Query("SELECT color FROM MutableCustomBrushItem WHERE id = :brushID")
    public int getCustomBrushColor(int brushID);

    /**
     * Reads the highest id in MutableCustomBrushItem, not in DefaultCustomBrushItem; an empty
     * table gives 0.
     */
    @Query("SELECT id FROM MutableCustomBrushItem ORDER BY id DESC LIMIT 1")
    public int getLastUsedItemIDInDefaultBrushTable();

    @Query("SELECT id FROM CBCategory ORDER BY id DESC LIMIT 1")
    public int getLastUsedCategoryID();

    @Query("SELECT identifier FROM DefaultCustomBrushItem ORDER BY identifier DESC LIMIT 1")
    public int getLastUsedDefaultBrushItemID();

    @Query("SELECT * FROM MutableCustomBrushItem WHERE categoryID = :categoryId")
    public List<MutableCustomBrushItem> getBrushItemsFromCategory(int categoryId);


    @Query("SELECT * FROM MutableCustomBrushItem")
    public List<MutableCustomBrushItem> getAllMutableItems();

    @Query("SELECT * FROM CBCategory")
    public List<CBCategory> getAllBrushCategories();


    /**
     * Names are not unique, and with no ORDER BY, LIMIT 1 returns one match in no defined order,
     * or null.
     */
    @Query("SELECT * FROM MutableCustomBrushItem WHERE name=:name LIMIT 1")
    public MutableCustomBrushItem getCustomBrushItemBasedOnName(String name);


    /**
     * Only one category flagged imported is read; getImportedCategoryId and
     * getOrderIndexOfImportedCategory read the same kind of row and give 0 when none exists.
     */
    @Query("SELECT * FROM CBCategory WHERE isCategoryImported=1 LIMIT 1")
    public CBCategory getImportedCategory();


    @Query("SELECT id FROM CBCategory WHERE isCategoryImported=1 LIMIT 1")
    public int getImportedCategoryId();


    @Query("UPDATE MutableCustomBrushItem SET isFavorite=:favorite WHERE id=:brushItemID ")
    public void setCustomBrushFavoriteStatus(int brushItemID, boolean favorite);


    @Query("UPDATE MutableCustomBrushItem SET size=:size WHERE id=:brushItemID ")
    public void setCustomBrushSize(int brushItemID, int size);

    @Query("UPDATE MutableCustomBrushItem SET color=:color WHERE id=:brushItemID ")
    public void setCustomBrushColor(int brushItemID, int color);

    @Query("UPDATE MutableCustomBrushItem SET opacity=:opacity WHERE id=:brushItemID ")
    public void setCustomBrushOpacity(int brushItemID, double opacity);

    @Query("UPDATE MutableCustomBrushItem SET previewImagePath=:previewImagesUri WHERE id=:brushItemID ")
    public void setCustomBrushPreviewUri(int brushItemID, String previewImagesUri);

    /**
     * Has the same effect as setBrushItemOrderIndex, because IN with one id matches only that row.
     */
    @Query("UPDATE MutableCustomBrushItem SET orderIndex=:newPosition WHERE id IN(:brushItemID) ")
    public void setFavoriteItemsOrderIndex(int brushItemID, int newPosition);


    @Query("UPDATE MutableCustomBrushItem SET orderIndex=:newOrderIndex WHERE id=:brushItemID ")
    public void setBrushItemOrderIndex(int brushItemID, int newOrderIndex);


    // Brushes saved before a library version was recorded
    @Query("SELECT * FROM MutableCustomBrushItem WHERE version IS NULL")
    public List<MutableCustomBrushItem> getBrushesFromPreviousLibraryVersion();


    @Query("SELECT orderIndex FROM CBCategory WHERE isCategoryImported=1 LIMIT 1")
    public int getOrderIndexOfImportedCategory();


    /**
     * SQL equality never matches NULL, so brushes whose version is NULL are never counted, and a
     * null selectedVersion makes the count 0.
     */
    @Query("SELECT COUNT(*) FROM MutableCustomBrushItem WHERE categoryId = :categoryId AND version = :selectedVersion")
    public int getItemCountInCategoryForBrushLibraryVersion(int categoryId, String selectedVersion);


}
