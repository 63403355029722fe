/*
 * Turns brush and category model objects into database entities and writes them through one DAO.
 * Each method reads the model's getters, passes the values positionally to an entity constructor
 * and makes a single insert or update call; nothing is returned or kept. Path getters are
 * converted with toString before storing. The DAO comes from CustomBrushDB.getInstance in the
 * constructor and is shared by all methods.
 */
package com.dortedex.sketchpro.database.utils;

import android.content.Context;

import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.database.entities.CBCategory;
import com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushCategory;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

public class CustomBrushDBUtils {

    private CustomBrushDao customBrushDao;

    /**
     * Only the DAO is fetched here with the given context, so the object is ready for writes as
     * soon as it is constructed.
     */
    public CustomBrushDBUtils(Context context) {
        customBrushDao = CustomBrushDB.getInstance(context).customBrushDao();
    }

    /**
     * Writes a new brush to the mutable item table. Whatever the item holds, the new row gets
     * false for the favorite flag and 0 for the favorite list index, and isDefaultCategory fills
     * the slot that updateCustomBrushItem fills from isDefaultItem. For example, brushItemID 5
     * builds the entity with 5 first and then categoryID, while null builds it starting at
     * categoryID.
     */
    public void enterNewBrushItemToMutableDatabase(CustomBrushItem customBrushItem, int categoryID, boolean isDefaultCategory, Integer brushItemID) {
        // Without brushItemID the entity is built with no leading id. Otherwise the id
        // goes in the leading slot, which updateCustomBrushItem fills with the identifier.
        if (brushItemID == null) {
            // toString is called on the grain, shape and preview path getters, so a null from any
            // of them throws NullPointerException before the DAO is reached; the same holds in the
            // other brush methods below.
            customBrushDao.insertMutableCustomBrushItem(new MutableCustomBrushItem(categoryID, customBrushItem.getTailSizeFactor(), customBrushItem.getPatternRepeatFactor(),
                    customBrushItem.getBrushHardness(), customBrushItem.getJitter(), customBrushItem.getMaxBrushSize(), customBrushItem.getHeadFallOffDistance(),
                    customBrushItem.getGrainTextureImagePath().toString(), customBrushItem.getHeadSizeFactor(), customBrushItem.getShapeTextureImagePath().toString(),
                    customBrushItem.isRandomRotationEnabled(), customBrushItem.getName(), customBrushItem.getSize(), customBrushItem.getGrainMixingFactor(),
                    customBrushItem.getCurrentPreviewImagePath().toString(), customBrushItem.getOpacity(), customBrushItem.getStreamLineFactor(),
                    customBrushItem.getSpacing(), customBrushItem.getMinBrushSize(), customBrushItem.isNeonEnabled(), customBrushItem.getJitterStrength(),
                    customBrushItem.getTailFallOffDistance(), customBrushItem.getOrderIndex(), isDefaultCategory, false,
                    0, customBrushItem.getBrushColor(), customBrushItem.isGrainMirroringEnabled(), customBrushItem.isGrainRandomOffsetEnabled(), customBrushItem.getPressureSize(), customBrushItem.getPressureOpacity(),
                    customBrushItem.getSizeSmoothing(), customBrushItem.getTiltSize(), customBrushItem.getTiltOpacity(),
                    customBrushItem.getTiltSizeAngle(), customBrushItem.isBrushImported(),
                    customBrushItem.isBrushDuplicated(), customBrushItem.getOriginalBrushID(),
                    customBrushItem.getShapeFilter(), customBrushItem.getBrushLibraryVersion()));
        } else {
            // Apart from the leading brushItemID, the arguments match the branch above one for
            // one.
            customBrushDao.insertMutableCustomBrushItem(new MutableCustomBrushItem(brushItemID, categoryID, customBrushItem.getTailSizeFactor(), customBrushItem.getPatternRepeatFactor(),
                    customBrushItem.getBrushHardness(), customBrushItem.getJitter(), customBrushItem.getMaxBrushSize(), customBrushItem.getHeadFallOffDistance(),
                    customBrushItem.getGrainTextureImagePath().toString(), customBrushItem.getHeadSizeFactor(), customBrushItem.getShapeTextureImagePath().toString(),
                    customBrushItem.isRandomRotationEnabled(), customBrushItem.getName(), customBrushItem.getSize(), customBrushItem.getGrainMixingFactor(),
                    customBrushItem.getCurrentPreviewImagePath().toString(), customBrushItem.getOpacity(), customBrushItem.getStreamLineFactor(),
                    customBrushItem.getSpacing(), customBrushItem.getMinBrushSize(), customBrushItem.isNeonEnabled(), customBrushItem.getJitterStrength(),
                    customBrushItem.getTailFallOffDistance(), customBrushItem.getOrderIndex(), isDefaultCategory, false,
                    0, customBrushItem.getBrushColor(), customBrushItem.isGrainMirroringEnabled(), customBrushItem.isGrainRandomOffsetEnabled(), customBrushItem.getPressureSize(), customBrushItem.getPressureOpacity(),
                    customBrushItem.getSizeSmoothing(), customBrushItem.getTiltSize(), customBrushItem.getTiltOpacity(),
                    customBrushItem.getTiltSizeAngle(), customBrushItem.isBrushImported(),
                    customBrushItem.isBrushDuplicated(), customBrushItem.getOriginalBrushID(),
                    customBrushItem.getShapeFilter(), customBrushItem.getBrushLibraryVersion()));
        }
    }

    /**
     * Inserts into the default item table with a caller-given id, required here as a primitive
     * int. The two slots after the order index are fixed to true and false, and this call passes
     * no favorite index, duplicate flag or original brush id, so those item values are not stored
     * in this table.
     */
    public void enterNewBrushItemToDefaultDatabase(CustomBrushItem customBrushItem, int categoryID, int brushItemID) {
        customBrushDao.insertDefaultCustomBrushItem(new DefaultCustomBrushItem(brushItemID, categoryID, customBrushItem.getTailSizeFactor(), customBrushItem.getPatternRepeatFactor(),
                customBrushItem.getBrushHardness(), customBrushItem.getJitter(), customBrushItem.getMaxBrushSize(), customBrushItem.getHeadFallOffDistance(),
                customBrushItem.getGrainTextureImagePath().toString(), customBrushItem.getHeadSizeFactor(), customBrushItem.getShapeTextureImagePath().toString(),
                customBrushItem.isRandomRotationEnabled(), customBrushItem.getName(), customBrushItem.getSize(), customBrushItem.getGrainMixingFactor(),
                customBrushItem.getCurrentPreviewImagePath().toString(), customBrushItem.getOpacity(), customBrushItem.getStreamLineFactor(),
                customBrushItem.getSpacing(), customBrushItem.getMinBrushSize(), customBrushItem.isNeonEnabled(), customBrushItem.getJitterStrength(),
                customBrushItem.getTailFallOffDistance(), customBrushItem.getOrderIndex(), true, false, customBrushItem.getBrushColor(), customBrushItem.isGrainMirroringEnabled(), customBrushItem.isGrainRandomOffsetEnabled(), customBrushItem.getPressureSize(), customBrushItem.getPressureOpacity(),
                customBrushItem.getSizeSmoothing(), customBrushItem.getTiltSize(), customBrushItem.getTiltOpacity(),
                customBrushItem.getTiltSizeAngle(), customBrushItem.isBrushImported(),
                customBrushItem.getShapeFilter(), customBrushItem.getBrushLibraryVersion()));
    }

    /**
     * Rebuilds a full mutable entity from the item, with getIdentifier in the leading id slot, and
     * hands it to the DAO update. Unlike the inserts above, the default, favorite and favorite
     * index values come from the item, so an edit keeps them; every other column is also written
     * from the item's current values.
     */
    public void updateCustomBrushItem(CustomBrushItem customBrushItem, int categoryID) {
        customBrushDao.updateMutableCustomBrushItem(new MutableCustomBrushItem(customBrushItem.getIdentifier(), categoryID, customBrushItem.getTailSizeFactor(), customBrushItem.getPatternRepeatFactor(),
                customBrushItem.getBrushHardness(), customBrushItem.getJitter(), customBrushItem.getMaxBrushSize(), customBrushItem.getHeadFallOffDistance(),
                customBrushItem.getGrainTextureImagePath().toString(), customBrushItem.getHeadSizeFactor(), customBrushItem.getShapeTextureImagePath().toString(),
                customBrushItem.isRandomRotationEnabled(), customBrushItem.getName(), customBrushItem.getSize(), customBrushItem.getGrainMixingFactor(),
                customBrushItem.getCurrentPreviewImagePath().toString(), customBrushItem.getOpacity(), customBrushItem.getStreamLineFactor(),
                customBrushItem.getSpacing(), customBrushItem.getMinBrushSize(), customBrushItem.isNeonEnabled(),
                customBrushItem.getJitterStrength(), customBrushItem.getTailFallOffDistance(),
                customBrushItem.getOrderIndex(), customBrushItem.isDefaultItem(), customBrushItem.isFavorite(),
                customBrushItem.getFavoriteListIndex(), customBrushItem.getBrushColor(),
                customBrushItem.isGrainMirroringEnabled(), customBrushItem.isGrainRandomOffsetEnabled(),
                customBrushItem.getPressureSize(), customBrushItem.getPressureOpacity(),
                customBrushItem.getSizeSmoothing(), customBrushItem.getTiltSize(), customBrushItem.getTiltOpacity(),
                customBrushItem.getTiltSizeAngle(), customBrushItem.isBrushImported(),
                customBrushItem.isBrushDuplicated(), customBrushItem.getOriginalBrushID(),
                customBrushItem.getShapeFilter(), customBrushItem.getBrushLibraryVersion()));
    }

    /**
     * Stores a category with its own identifier, order index, name, last selected brush index,
     * original brush count and three flags read from the model, in that positional order.
     */
    public void insertNewCBCategory(CustomBrushCategory customBrushCategory) {
        customBrushDao.insertCBCategory(new CBCategory(customBrushCategory.getIdentifier(), customBrushCategory.getOrderIndex(), customBrushCategory.getName(),
                customBrushCategory.getLastlySelectedBrushItemIndex(), customBrushCategory.getOriginalBrushCount(), customBrushCategory.isDefaultCategory(),
                customBrushCategory.isCategoryModified(), customBrushCategory.isCategoryImported()));
    }

}
