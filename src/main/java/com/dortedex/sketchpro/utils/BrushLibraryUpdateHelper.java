package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dortedex.sketchpro.database.CustomBrushDB;
import com.dortedex.sketchpro.database.CustomBrushDao;
import com.dortedex.sketchpro.database.entities.MutableCustomBrushItem;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler;

import java.util.List;

public class BrushLibraryUpdateHelper {

    private SharedPref sharedPref;
    private CustomBrushDao customBrushDao;
    private Context context;

    public BrushLibraryUpdateHelper(Context context){
        this.context = context;
        this.sharedPref = SharedPref.getInstance(context);
    }

    /**
     * Order matters. Default brushes are cleared from the mutable table first. The default table
     * is then pruned against the IDs still kept there. Only after that are new brushes extracted.
     */
    public void UpdateCustomBrushLibrary(){
        customBrushDao = CustomBrushDB.getInstance(context).customBrushDao();
        customBrushDao.deleteDefaultBrushesInMutableBrushTable();
        checkAndDeleteBrushesInDefaultDB();
        extractAndSaveNewBrushesFromCustomBrushJson();
    }

    private void checkAndDeleteBrushesInDefaultDB(){
        // These IDs act as the keep-list for the deletion that follows.
        List<Integer> brushIDsFromMutableBrushTableNotToBeDeleted = customBrushDao.getBrushIDsFromMutableBrushTableNotToBeDeleted();
        customBrushDao.deleteRelevantBrushesInDefaultItemDB(brushIDsFromMutableBrushTableNotToBeDeleted);
    }

    private void extractAndSaveNewBrushesFromCustomBrushJson(){
        // Both flags are reset right away. The extraction itself runs 500 ms later on the main
        // thread.
        sharedPref.setIsCustomBrushJsonExtracted(false);
        sharedPref.setCustomBrushDBResetDone(false);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The warning is cleared and the version set to V2 only after the unzip returns.
                // Order indices are adjusted last.
                ZipFileHandler.getInstance(context).unzipDefaultCustomBrushes();
                sharedPref.setShouldShowNewBrushUpdateWarning(false);
                sharedPref.setUserCurrentBrushLibraryVersion("V2");
                updateOrderIndexOfExistingDuplicateAndNewBrushes();
            }
        }, 500);
    }

    /**
     * Places each brush kept from the previous library version after both the used and the
     * original slots of its category. Example: last used index 4 with original count 10 gives
     * index 10. Last used index 12 with count 10 gives 13.
     */
    private void updateOrderIndexOfExistingDuplicateAndNewBrushes() {
        // Retrieve the list of MutableCustomBrushItem
        List<MutableCustomBrushItem> brushesFromPreviousLibraryVersion = customBrushDao.getBrushesFromPreviousLibraryVersion();

        // Check if the list is not null and not empty
        if (brushesFromPreviousLibraryVersion != null && !brushesFromPreviousLibraryVersion.isEmpty()) {
            // A brush whose category yields a null index or count keeps its current order index.
            for (MutableCustomBrushItem brush : brushesFromPreviousLibraryVersion) {
                // Get the last used order index for the category where the brush is currently placed
                Integer lastUsedOrderIndex = customBrushDao.getLastUsedOrderIndexForCategory(brush.getCategoryID());

                // Get the original brush count for the category as it was meant to be before
                Integer originalBrushCount = customBrushDao.getOriginalBrushCountOfCategory(brush.getCategoryID());

                // Ensure both values are valid before proceeding
                if (lastUsedOrderIndex != null && originalBrushCount != null) {
                    // Calculate the new order index based on the rules
                    int newOrderIndex = Math.max(lastUsedOrderIndex + 1, originalBrushCount);

                    // Update the order index in customBrushDao
                    customBrushDao.setBrushItemOrderIndex(brush.getIdentifier(), newOrderIndex);
                }
            }
        }
    }
}
