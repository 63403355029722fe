/*
 * Builds and serves the app's brush library, moving brush data between bundled files, a Room-style
 * DAO and in-memory lists. On first setup, enterDataIntoDB parses category and brush JSON plus PNG
 * textures from the BrushJsonV2 folder into cbCategoryArrayList, normalizes the items, and writes
 * categories and paired mutable/default brush rows through the DAO. Later, getStoredItems loads
 * categories and their items from the DAO once into dataBaseArrayList, and each load also collects
 * favorites into cbFavoritesList. getFavoritesList depends on that load having run first. Default
 * brush image URIs come from shared preferences or, failing that, from the first default row in
 * the database.
 */
package com.dortedex.sketchpro.managers.customBrushManager;

import android.content.Context;
import android.net.Uri;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.database.entities.CBCategory;
import com.dortedex.sketchpro.database.entities.DefaultCustomBrushItem;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomBrushLibrary {
    /**
     * Every read and write of categories and brush items goes through this DAO, taken from the
     * database singleton in the constructor.
     */
    CustomBrushDao customBrushDao;
    /**
     * Process-wide single instance, created lazily by getInstance.
     */
    private static CustomBrushLibrary instance;
    private SharedPref sharedPref;
    private final Context context;
    /**
     * Categories parsed from the bundled JSON folders; getDataFromZipFile fills it only while it
     * is empty, so later calls reuse the parsed data.
     */
    private ArrayList<CustomBrushCategory> cbCategoryArrayList = new ArrayList<>();
    /**
     * Cache of categories read back from the DAO; an empty list is what makes getStoredItems query
     * the database.
     */
    private ArrayList<CustomBrushCategory> dataBaseArrayList = new ArrayList<>();
    /**
     * Scratch list for the brush items of the category folder being parsed; it is cleared per
     * folder and copied into the category.
     */
    private ArrayList<CustomBrushItem> cbItemArrayList = new ArrayList<>();
    /**
     * Favorites gathered as a side effect of each getCBItemsFromDatabase call, so its contents
     * follow whatever the last loads returned.
     */
    private ArrayList<CustomBrushItem> cbFavoritesList = new ArrayList<>();
    /**
     * String URIs of the default preview, shape and grain images, loaded lazily by
     * setDefaultBrushImageData.
     */
    private String previewImg, shapeImg, grainImg;
    /**
     * Running ID counters used by setCateogryIDs and setItemIDs, which start categories at 100 and
     * items at 1000.
     */
    private int categoryIdVal = 100, itemIdVal = 1000;
    /**
     * True when getStoredItems last had to load from the database, and true before any call;
     * getFavoritesList reorders favorites only in that case.
     */
    private boolean appReopened = true;

    public static CustomBrushLibrary getInstance( Context context) {
        // The context from the first call is kept; contexts passed on later calls are ignored.
        if(instance == null) {
            instance = new CustomBrushLibrary(context);
        }
        return instance;
    }

    private CustomBrushLibrary(Context context) {
        this.context = context;
        customBrushDao = CustomBrushDB.getInstance(context).customBrushDao();
        sharedPref  = SharedPref.getInstance(context);
    }

    public void enterDataIntoDB(){
        // Parsing must come first because the loop below walks cbCategoryArrayList, which
        // getDataFromZipFile fills and normalizes.
        getDataFromZipFile();
        for(CustomBrushCategory customBrushCategory: cbCategoryArrayList){
            CBCategory cbCategory = new CBCategory(
                    customBrushCategory.getIdentifier(),
                    customBrushCategory.getOrderIndex(),
                    customBrushCategory.getName(),
                    customBrushCategory.getLastlySelectedBrushItemIndex(),
                    customBrushCategory.getOriginalBrushCount(),
                    customBrushCategory.isDefaultCategory(),
                    customBrushCategory.isCategoryModified(),
                    customBrushCategory.isCategoryImported());
            customBrushDao.insertCBCategory(cbCategory);
            // Items are inserted right after their category, under the category's identifier taken
            // from its JSON.
            insertDataIntoBrushItemDb(customBrushCategory, customBrushCategory.getIdentifier());
        }
        // Writes every parsed category name to the row with that identifier, so rows that already
        // existed also get the bundled names.
        checkAndSetUpdatedBrushCategoryNames();
        // Runs after the inserts so the named brush can be found. If it is found, its ID replaces
        // the selection of 27 made during parsing; otherwise that value stays.
        MutableCustomBrushItem defaultBrushItem = customBrushDao.getCustomBrushItemBasedOnName("SKETCHING_BRUSH_01");
        if(defaultBrushItem!=null)
            sharedPref.setLastSelectedCustomBrushID(defaultBrushItem.getIdentifier());
    }

    private void checkAndSetUpdatedBrushCategoryNames() {
        for(CustomBrushCategory customBrushCategory : cbCategoryArrayList){
            customBrushDao.setCustomBrushCategoryName(customBrushCategory.getIdentifier(),customBrushCategory.getName());
        }
    }

    public ArrayList<CustomBrushCategory> getStoredItems(){
        // Recorded before loading so getFavoritesList knows whether favorites came from a fresh
        // database load.
        appReopened = dataBaseArrayList.isEmpty();
        if(dataBaseArrayList.isEmpty()) {
            getDataFromDB();
            setDefaultBrushImageData();
        }
        return dataBaseArrayList;
    }

    public void reloadImportedCategory(){
        // The category's order index is also used as its position in dataBaseArrayList, so this
        // relies on getAllBrushCategories returning categories in order-index order.
        int categoryOrderIndex = customBrushDao.getImportedCategory().getOrderIndex();
        int categoryID = customBrushDao.getImportedCategoryId();
        if(dataBaseArrayList.get(categoryOrderIndex).isCategoryImported()){
            // Drops the old items' favorites first, because getCBItemsFromDatabase adds the
            // favorites of the reloaded items again; without this step they would appear twice.
            cbFavoritesList.removeAll(dataBaseArrayList.get(categoryOrderIndex).getCustomBrushItemLibrary());
            ArrayList<CustomBrushItem> customBrushItemArrayList = getCBItemsFromDatabase(categoryID);
            dataBaseArrayList.get(categoryOrderIndex).setCustomBrushItemLibrary(customBrushItemArrayList);
            sharedPref.setHasBrushBeenImportedFromFiles(false);
        }
    }

    public ArrayList<CustomBrushItem> getFavoritesList(){
        // Favorites are rearranged only right after a database load; on later calls the list is
        // returned as it stands.
        if(appReopened)
            reorderFavoritesList();
        return cbFavoritesList;
    }

    public CustomBrushItem getDefaultBrushItem(){
        // Loads the image URIs on first use, since Uri.parse below needs all three.
        if(shapeImg == null || grainImg == null || previewImg == null)
            setDefaultBrushImageData();
        // The new item's identifier is one past the DAO's last used default brush ID; for example,
        // if that is 40 the item gets 41. Its opacity is 100.00, which is the same 0–100 scale
        // that modifyCustomBrushItems converts bundled values to.
        return new CustomBrushItem(50, 10, 100, 0, 100,
                50, Uri.parse(grainImg), 50, Uri.parse(shapeImg), false,
                context.getString(R.string.UNTITLED_BRUSH),
                sharedPref.getUserCurrentBrushLibraryVersion(), 100,
                0, Uri.parse(previewImg), 100.00, 0, 0, 0, false,
                1, 50, 0, false, false,
                customBrushDao.getLastUsedDefaultBrushItemID() + 1,
                0, context.getColor(R.color.themColor),
                false, false, 0, 0, 0, 0, 0, 0, false, false, -1, "noFiltering");
    }

    public DefaultCustomBrushItem getDefaultBrush(){
        // Builds the same default values as getDefaultBrushItem and copies them into a
        // DefaultCustomBrushItem entity, with the leading ID and category ID both set to 0.
        CustomBrushItem customBrushItem = getDefaultBrushItem();
        return new DefaultCustomBrushItem(0,0,
                customBrushItem.getTailSizeFactor(),customBrushItem.getPatternRepeatFactor(),
                customBrushItem.getBrushHardness(), customBrushItem.getJitter(),
                customBrushItem.getMaxBrushSize(), customBrushItem.getHeadFallOffDistance(),
                customBrushItem.getGrainTextureImagePath().toString(),
                customBrushItem.getHeadSizeFactor(),
                customBrushItem.getShapeTextureImagePath().toString(),
                customBrushItem.isRandomRotationEnabled(),
                customBrushItem.getName(),
                customBrushItem.getSize(),
                customBrushItem.getGrainMixingFactor(),
                customBrushItem.getCurrentPreviewImagePath().toString(),
                customBrushItem.getOpacity(),
                customBrushItem.getStreamLineFactor(),
                customBrushItem.getSpacing(),
                customBrushItem.getMinBrushSize(),
                customBrushItem.isNeonEnabled(),
                customBrushItem.getJitterStrength(),
                customBrushItem.getTailFallOffDistance(),
                customBrushItem.getOrderIndex(),
                true, false,
                customBrushItem.getBrushColor(),
                customBrushItem.isGrainMirroringEnabled(),
                customBrushItem.isGrainRandomOffsetEnabled(),
                customBrushItem.getPressureSize(),
                customBrushItem.getPressureOpacity(),
                customBrushItem.getSizeSmoothing(),
                customBrushItem.getTiltSize(),
                customBrushItem.getTiltOpacity(),
                customBrushItem.getTiltSizeAngle(),
                customBrushItem.isBrushImported(),
                customBrushItem.getShapeFilter(),
                customBrushItem.getBrushLibraryVersion());
    }

    private void setDefaultBrushImageData() {
        // Values saved in preferences by setDefaultBrushImages take priority.
        previewImg = sharedPref.getDefaultCBPreviewUri();
        shapeImg = sharedPref.getDefaultCBShapeUri();
        grainImg = sharedPref.getDefaultCBGrainUri();
        // if one of the values is null, fall back to the images of the first default brush item.
        if(previewImg == null || shapeImg == null || grainImg == null){
            DefaultCustomBrushItem firstDefaultCustomBrush = customBrushDao.getFirstDefaultItem();
            previewImg = firstDefaultCustomBrush.getCurrentPreviewImagePath();
            shapeImg = firstDefaultCustomBrush.getShapeTextureImagePath();
            grainImg = firstDefaultCustomBrush.getGrainTextureImagePath();
        }
    }

    /**
     * Moves each favorite to the slot given by its favoriteListIndex inside a copy of the list, so
     * the size stays the same. For favorites [A with index 1, B with index 0] the result is [B,
     * A]. An index at or past the list size is ignored, and any slot no favorite targets keeps the
     * item it already held.
     */
    private void reorderFavoritesList(){
        ArrayList<CustomBrushItem> tempList = (ArrayList<CustomBrushItem>) cbFavoritesList.clone();
        for(int i = 0; i < cbFavoritesList.size(); i++){
            int favoriteListIndex = cbFavoritesList.get(i).getFavoriteListIndex();
            if(favoriteListIndex < tempList.size()) {
                tempList.set(favoriteListIndex, cbFavoritesList.get(i));
            }
        }
        cbFavoritesList.clear();
        // The list object is replaced with a fresh copy, so callers holding the previous list from
        // getFavoritesList do not see the new order.
        cbFavoritesList = (ArrayList<CustomBrushItem>) tempList.clone();
    }

    private void getDataFromDB(){
        List<CBCategory> cbCategoryList = customBrushDao.getAllBrushCategories();
        for(CBCategory cbCategory : cbCategoryList){
            // Loading items for each category also fills cbFavoritesList with that category's
            // favorites.
            ArrayList<CustomBrushItem> customBrushItemArrayList = getCBItemsFromDatabase(cbCategory.getID());
            dataBaseArrayList.add(new CustomBrushCategory(
                    cbCategory.getLastlySelectedBrushItemIndex(),
                    cbCategory.getOrderIndex(),
                    cbCategory.getOriginalBrushCount(),
                    cbCategory.getName(),
                    cbCategory.isDefaultCategory(),
                    cbCategory.getID(),
                    cbCategory.isCategoryImported(),
                    customBrushItemArrayList));
        }
    }

    /**
     * Converts every DAO row of the category into a CustomBrushItem and returns them in DAO order,
     * while appending favorites to the shared favorites list.
     */
    private ArrayList<CustomBrushItem> getCBItemsFromDatabase(int categoryID) {
        ArrayList<CustomBrushItem> arrayList = new ArrayList<>();
        List<MutableCustomBrushItem> cbItemsList = customBrushDao.getBrushItemsFromCategory(categoryID);
        for(MutableCustomBrushItem cbItem : cbItemsList){
            CustomBrushItem customBrushItem = toCustomBrushItem(cbItem);
            arrayList.add(customBrushItem);
            if(cbItem.isFavorite())
                cbFavoritesList.add(customBrushItem);
        }
        return arrayList;
    }

    /**
     * Maps a stored row field by field into the in-memory item, turning the stored path strings
     * into Uris. The library version is taken from the user's current version in preferences, not
     * from the row.
     */
    private CustomBrushItem toCustomBrushItem(MutableCustomBrushItem cbItem) {
        return new CustomBrushItem(cbItem.getTailSizeFactor(),
                cbItem.getPatternRepeatFactor(),
                cbItem.getBrushHardness(),
                cbItem.getJitter(),
                cbItem.getMaxBrushSize(),
                cbItem.getHeadFallOffDistance(),
                Uri.parse(cbItem.getGrainTextureImagePath()),
                cbItem.getHeadSizeFactor(),
                Uri.parse(cbItem.getShapeTextureImagePath()),
                cbItem.isRandomRotationEnabled(),
                cbItem.getName(),
                sharedPref.getUserCurrentBrushLibraryVersion(),
                cbItem.getSize(),
                cbItem.getGrainMixingFactor(),
                Uri.parse(cbItem.getCurrentPreviewImagePath()),
                cbItem.getOpacity(),
                cbItem.getStreamLineFactor(),
                cbItem.getSpacing(),
                cbItem.getMinBrushSize(),
                cbItem.isNeonEnabled(),
                cbItem.getJitterStrength(),
                cbItem.getTailFallOffDistance(),
                cbItem.getOrderIndex(),
                cbItem.isDefaultItem(),
                cbItem.isFavorite(),
                cbItem.getIdentifier(),
                cbItem.getFavoriteListIndex(),
                cbItem.getBrushColor(),
                cbItem.isGrainMirroringEnabled(),
                cbItem.isGrainRandomOffsetEnabled(),
                cbItem.getPressureSize(),
                cbItem.getPressureOpacity(),
                cbItem.getSizeSmoothing(),
                cbItem.getTiltSize(),
                cbItem.getTiltOpacity(),
                cbItem.getTiltSizeAngle(),
                cbItem.isBrushImported(),
                cbItem.isBrushDuplicated(),
                cbItem.getOriginalBrushID(),
                cbItem.getShapeFilter());
    }

    public void setDefaultBrushImages(){
        // Scans the DefaultBrushImages folder under the app's files directory and saves file URIs
        // for the default grain, shape and preview images.
        File defaultImages = new File(context.getFilesDir(), "DefaultBrushImages");
        File [] imagesList = defaultImages.listFiles();
        for (File image : imagesList) {
            // The keywords are checked in the order grain, shape, preview, so a name containing
            // more than one takes the first match. A later file with the same keyword overwrites
            // the earlier one.
            if(!image.getName().equals(".DS_Store")) {
                if (image.getName().contains("grain"))
                    sharedPref.setDefaultCbGrainUri(Uri.fromFile(image).toString());
                else if (image.getName().contains("shape"))
                    sharedPref.setDefaultCbShapeUri(Uri.fromFile(image).toString());
                else if (image.getName().contains("preview"))
                    sharedPref.setDefaultCbPreviewUri(Uri.fromFile(image).toString());
            }
        }
    }

    private void getDataFromZipFile() {
        // The guard keeps the folders from being parsed twice, which would append every category
        // again.
        if(cbCategoryArrayList.isEmpty()) {
            File zippedFile = new File(context.getFilesDir(), "BrushJsonV2");
            // i counts categories parsed so far and must equal the index of the category just
            // appended to cbCategoryArrayList.
            int i = 0;
            for (File zippedCBList : Objects.requireNonNull(zippedFile.listFiles())) {
                if(!zippedCBList.getName().equals(".DS_Store")) {
                    if (zippedCBList.list() != null && zippedCBList.listFiles() != null) {
                        // A category folder needs more than one entry (its JSON plus at least one
                        // brush folder) to be parsed.
                        if (zippedCBList.list().length > 1) {
                            try {
                                //add category
                                getCustomBrushCategories(Objects.requireNonNull(zippedCBList.listFiles((file, fileName) -> (fileName.contains("json"))))[0]);
                                //add brush items of the category
                                cbItemArrayList.clear();
                                // itemIndex follows the brush directory, so it matches
                                // cbItemArrayList only while each directory adds exactly one
                                // parsed item.
                                int itemIndex = 0;
                                // Each subdirectory is one brush item holding JSON attributes and
                                // PNG textures.
                                for (File customBrushItem : Objects.requireNonNull(zippedCBList.listFiles(File::isDirectory))) {
                                    File[] customBrushItemAttributes = Objects.requireNonNull(customBrushItem.listFiles((file, fileName) -> (fileName.contains("json"))));
                                    for (File jsonAttr : customBrushItemAttributes)
                                        getCustomBrushItemAttributes(jsonAttr);
                                    // grain and shape textures are matched by name, any other png is the preview image
                                    for (File file : Objects.requireNonNull(customBrushItem.listFiles((file, fileName) -> (fileName.contains("png"))))) {
                                        // Matching is by file name: 'Grain' or 'grain' sets the
                                        // grain texture, 'Shape' or 'shape' sets the shape
                                        // texture, and any other PNG sets the preview.
                                        if(file.getName().contains("Grain") || file.getName().contains("grain")) {
                                                cbItemArrayList.get(itemIndex).setGrainTextureImagePath(Uri.fromFile(file));
                                        }
                                        else if(file.getName().contains("Shape") || file.getName().contains("shape"))
                                                cbItemArrayList.get(itemIndex).setShapeTextureImagePath(Uri.fromFile(file));
                                        else
                                            cbItemArrayList.get(itemIndex).setCurrentPreviewImagePath(Uri.fromFile(file));
                                    }
                                    itemIndex++;
                                }
                                // Gives the category a copy, because cbItemArrayList is cleared
                                // and reused for the next folder.
                                cbCategoryArrayList.get(i).setCustomBrushItemLibrary((ArrayList<CustomBrushItem>) cbItemArrayList.clone());
                                i++;
                            } catch (Exception e) {
                                // Any failure skips the rest of this folder without incrementing
                                // i; a category already appended for this folder is removed.
                                if (cbCategoryArrayList.size() > i)
                                    cbCategoryArrayList.remove(i);
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Normalizes all parsed items before enterDataIntoDB writes them.
            modifyCustomBrushItems();
            // Sets the last selected brush ID to 27 here. enterDataIntoDB later replaces it with
            // the SKETCHING_BRUSH_01 ID when that brush exists.
            SharedPref.getInstance(context).setLastSelectedCustomBrushID(27);
            }
        }

    private void modifyCustomBrushItems() {
        for(CustomBrushCategory customBrushCategory: cbCategoryArrayList){
            for(CustomBrushItem customBrushItem: customBrushCategory.getCustomBrushItemLibrary()){
                // Bundled brushes are marked as default, non-favorite and given the theme color,
                // whatever their JSON says.
                customBrushItem.setDefaultItem(true);
                customBrushItem.setFavorite(false);
                customBrushItem.setBrushColor(context.getColor(R.color.themColor));
                // Scales opacity to 0–100; for example, a JSON value of 0.8 becomes 80.
                customBrushItem.setOpacity(customBrushItem.getOpacity() * 100);
                // Strips the "_New" marker from names, so "Pencil_New" becomes "Pencil".
                customBrushItem.setName(customBrushItem.getName().replace("_New",""));
            }
        }
    }

    private void insertDataIntoBrushItemDb(CustomBrushCategory customBrushCategory, int categoryId){
        for(CustomBrushItem customBrushItem: customBrushCategory.getCustomBrushItemLibrary()){
            // Only items whose library version equals the user's current version are stored; items
            // with no version are skipped.
            if(customBrushItem.getBrushLibraryVersion() != null) {
                if (customBrushItem.getBrushLibraryVersion().equals(sharedPref.getUserCurrentBrushLibraryVersion())) {
                    // The ID is read again from the DAO before each item's inserts, and the same
                    // ID is given to both rows so the editable and default copies of a brush stay
                    // linked.
                    final int brushItemID = customBrushDao.getLastUsedDefaultBrushItemID() + 1;
                    MutableCustomBrushItem mutableCustomBrushItem = new MutableCustomBrushItem(brushItemID,
                            categoryId,
                            customBrushItem.getTailSizeFactor(),
                            customBrushItem.getPatternRepeatFactor(),
                            customBrushItem.getBrushHardness(),
                            customBrushItem.getJitter(),
                            customBrushItem.getMaxBrushSize(),
                            customBrushItem.getHeadFallOffDistance(),
                            customBrushItem.getGrainTextureImagePath().toString(),
                            customBrushItem.getHeadSizeFactor(),
                            customBrushItem.getShapeTextureImagePath().toString(),
                            customBrushItem.isRandomRotationEnabled(),
                            customBrushItem.getName(),
                            customBrushItem.getSize(),
                            customBrushItem.getGrainMixingFactor(),
                            customBrushItem.getCurrentPreviewImagePath().toString(),
                            customBrushItem.getOpacity(),
                            customBrushItem.getStreamLineFactor(),
                            customBrushItem.getSpacing(),
                            customBrushItem.getMinBrushSize(),
                            customBrushItem.isNeonEnabled(),
                            customBrushItem.getJitterStrength(),
                            customBrushItem.getTailFallOffDistance(),
                            customBrushItem.getOrderIndex(),
                            true, false,
                            customBrushItem.getFavoriteListIndex(),
                            customBrushItem.getBrushColor(),
                            customBrushItem.isGrainMirroringEnabled(),
                            customBrushItem.isGrainRandomOffsetEnabled(),
                            customBrushItem.getPressureSize(), customBrushItem.getPressureOpacity(),
                            customBrushItem.getSizeSmoothing(),
                            customBrushItem.getTiltSize(), customBrushItem.getTiltOpacity(),
                            customBrushItem.getTiltSizeAngle(),
                            customBrushItem.isBrushImported(),
                            customBrushItem.isBrushDuplicated(),
                            customBrushItem.getOriginalBrushID(),
                            customBrushItem.getShapeFilter(),
                            customBrushItem.getBrushLibraryVersion());

                    DefaultCustomBrushItem defaultCustomBrushItem = new DefaultCustomBrushItem(brushItemID,
                            categoryId,
                            customBrushItem.getTailSizeFactor(),
                            customBrushItem.getPatternRepeatFactor(),
                            customBrushItem.getBrushHardness(),
                            customBrushItem.getJitter(),
                            customBrushItem.getMaxBrushSize(),
                            customBrushItem.getHeadFallOffDistance(),
                            customBrushItem.getGrainTextureImagePath().toString(),
                            customBrushItem.getHeadSizeFactor(),
                            customBrushItem.getShapeTextureImagePath().toString(),
                            customBrushItem.isRandomRotationEnabled(),
                            customBrushItem.getName(),
                            customBrushItem.getSize(),
                            customBrushItem.getGrainMixingFactor(),
                            customBrushItem.getCurrentPreviewImagePath().toString(),
                            customBrushItem.getOpacity(),
                            customBrushItem.getStreamLineFactor(),
                            customBrushItem.getSpacing(),
                            customBrushItem.getMinBrushSize(),
                            customBrushItem.isNeonEnabled(),
                            customBrushItem.getJitterStrength(),
                            customBrushItem.getTailFallOffDistance(),
                            customBrushItem.getOrderIndex(),
                            true,
                            false,
                            customBrushItem.getBrushColor(),
                            customBrushItem.isGrainMirroringEnabled(),
                            customBrushItem.isGrainRandomOffsetEnabled(),
                            customBrushItem.getPressureSize(), customBrushItem.getPressureOpacity(),
                            customBrushItem.getSizeSmoothing(),
                            customBrushItem.getTiltSize(), customBrushItem.getTiltOpacity(),
                            customBrushItem.getTiltSizeAngle(),
                            customBrushItem.isBrushImported(),
                            customBrushItem.getShapeFilter(),
                            customBrushItem.getBrushLibraryVersion());

                    // The mutable row is inserted before the default row, and both are inserted
                    // only together inside this version check.
                    customBrushDao.insertMutableCustomBrushItem(mutableCustomBrushItem);
                    customBrushDao.insertDefaultCustomBrushItem(defaultCustomBrushItem);
                }
            }
        }
    }

    /**
     * Gives categories consecutive IDs from categoryIdVal; with three categories and the starting
     * value 100 they get 100, 101 and 102. The counter is not reset, so a second call continues
     * from 103.
     */
    private void setCateogryIDs() {
        for(CustomBrushCategory customBrushCategory: cbCategoryArrayList){
            customBrushCategory.setIdentifier(categoryIdVal++);
        }
    }

    /**
     * Numbers items across all categories from itemIdVal, starting at 1000. The item named
     * "Standard pencil" becomes the last selected brush in preferences.
     */
    private void setItemIDs() {
        for(CustomBrushCategory customBrushCategory: cbCategoryArrayList){
            for(CustomBrushItem customBrushItem: customBrushCategory.getCustomBrushItemLibrary()){
                customBrushItem.setIdentifier(itemIdVal++);
                if(customBrushItem.getName().equals("Standard pencil"))
                    SharedPref.getInstance(context).setLastSelectedCustomBrushID(customBrushItem.getIdentifier());
            }
        }
    }

    /**
     * Parses one category JSON file with Gson and appends it to cbCategoryArrayList, where
     * getDataFromZipFile expects it at index i. Parse errors are not caught here, so they reach
     * the caller's catch block, which removes that category.
     */
    private void getCustomBrushCategories(File JsonFile) {
        // The anonymous TypeToken subclass captures the target type for Gson.
        Type type = new TypeToken<CustomBrushCategory>(){}.getType();
        Gson gson = new Gson();
        FileReader reader = null;
        try {
            reader  = new FileReader(JsonFile);
            cbCategoryArrayList.add(gson.fromJson(reader, type));
        } catch (FileNotFoundException e) {
            e.getLocalizedMessage();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.getLocalizedMessage();
            }
        }
    }

    /**
     * Parses one brush JSON file with Gson and appends it to cbItemArrayList, the scratch list for
     * the current category folder. One call adds one item, so a brush directory with several JSON
     * files adds several items.
     */
    private void getCustomBrushItemAttributes(File JsonFile) {
        Type type = new TypeToken<CustomBrushItem>(){}.getType();
        Gson gson = new Gson();
        FileReader reader = null;
        try {
            reader  = new FileReader(JsonFile);
            // Parse errors are not caught here; they end parsing of the whole category folder in
            // getDataFromZipFile.
            cbItemArrayList.add(gson.fromJson(reader, type));
        } catch (FileNotFoundException e) {
            e.getLocalizedMessage();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.getLocalizedMessage();
            }
        }
    }
}
