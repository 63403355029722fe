/*
 * Turns Firebase snapshots from FirDBManager into model lists and hands them to listeners. Pack
 * loading is a two-step chain: getCategoryData reads a category's ordered pack keys and prefixes
 * them with the category name, then getPackData reads all packs and keeps those IDs in that order.
 * getContentData parses every content item and keeps the list for later calls. getCustomBrushInfo
 * likewise builds and keeps the custom brush categories from the CUSTOM_BRUSHES node. Both caches
 * live in this single shared instance for the life of the process.
 */
package com.dortedex.sketchpro.managers.downloadmanager;

import android.util.Log;

import com.dortedex.sketchpro.managers.downloadmanager.listeners.CBDataListener;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.CustomBrushCategoryInfo;
import com.dortedex.sketchpro.model.CustomBrushItemInfo;
import com.dortedex.sketchpro.model.Packs;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DBManager
{
    private static DBManager dbManager = null;

    /**
     * Filled by getCustomBrushInfo and returned as is while non-empty.
     */
    ArrayList<CustomBrushCategoryInfo> customBrushList = new ArrayList<>();

    /**
     * Parsed content items; while the list is non-empty, getContentData returns it without
     * querying.
     */
    private ArrayList<Contents> contentsArrayList = new ArrayList<>();
    private FirDBManager firDBManager;

    private DatabaseReference DBReference;
    private DatabaseReference userManagementRef;
    private DatabaseReference customBrushRef;

    private DBManager()
    {
        firDBManager = FirDBManager.getInstance();

        DBReference = FirebaseDatabase.getInstance().getReference();
        userManagementRef = DBReference.child("USER_MANAGEMENT");
        customBrushRef = DBReference.child("CUSTOM_BRUSHES");
    }

    public static DBManager getInstance()
    {
        if (dbManager != null)
        {
            return dbManager;
        }
        dbManager = new DBManager();
        return dbManager;
    }

    private Date getCurrentDate()
    {
        return Calendar.getInstance().getTime();
    }

    public void getCategoryData(DBManagerListener<Packs> dbManagerListener, String categoryName)
    {
        // A fresh list per call, so separate category requests never share IDs.
        ArrayList<String> packIDList = new ArrayList<>();

        firDBManager.getCategorySnapshot(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                for (DataSnapshot snapshot: dataSnapshot.getChildren())
                {
                    // Keys arrive in the order set by FirDBManager's orderByValue query. Each key
                    // is prefixed to match pack keys; for example, category "animals" and key "5"
                    // give "animals_5".
                    packIDList.add(categoryName + "_" + snapshot.getKey());
                }
                getPackData(dbManagerListener,packIDList);
            }

            @Override
            public void onCancelled(DatabaseError databaseErrorParam)
            {
                dbManagerListener.onCancelled(databaseErrorParam);
            }
        }, categoryName);
    }

    public void getPackData(DBManagerListener<Packs> dbManagerListener, ArrayList<String> packIDList)
    {
        firDBManager.getPackSnapshot(new FirManagerListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                ArrayList<Packs> packsList = new ArrayList<>();
                // The outer loop over the requested IDs keeps the category's order in the result.
                // IDs with no matching pack are skipped, and a repeated ID yields the pack twice.
                for (String packID: packIDList)
                {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren())
                    {
                        if (packID.equals(snapshot.getKey()))
                        {
                            Packs packsObject = snapshot.getValue(Packs.class);

                            if (packsObject.getCONTENTS() != null)
                            {
                                // The keys of the pack's CONTENTS map become its content ID list,
                                // which ContentHandler later matches against content IDs. A pack
                                // without CONTENTS gets no ID list here.
                                packsObject.setContentsIDList(new ArrayList<String>(packsObject.getCONTENTS().keySet()));
                            }
                            packsList.add(packsObject);
                        }
                    }
                }

                dbManagerListener.onDataLoaded(packsList);
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                dbManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getContentData(DBManagerListener<Contents> dbManagerListener)
    {
        // After the first non-empty load, every caller gets this same list. An empty result leaves
        // the cache empty, so the next call queries again.
        if (contentsArrayList.size() > 0)
        {
            if(dbManagerListener != null) {
                dbManagerListener.onDataLoaded(contentsArrayList);
            }
            return;
        }

        firDBManager.getContentSnapshot(new FirManagerListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                ArrayList<Contents> contentsList = new ArrayList<>();

                for (DataSnapshot snapshot: dataSnapshot.getChildren())
                {
                    Log.d("ShapeContent", "onDataChange:  2  "+snapshot.child("KEYWORDS").getValue());
                    Contents contents = snapshot.getValue(Contents.class);
                    // The snapshot key is the content ID that the pack ID lists refer to.
                    contents.setContentID(snapshot.getKey());

                    // Anything thrown while deriving the fields below drops only that item, and
                    // parsing moves on to the next child.
                    try {
                        if(snapshot.child("KEYWORDS").getValue()==null){
                            contents.setKEYWORD(null);
                        }
                        else {
                            contents.setKEYWORD(snapshot.child("KEYWORDS").getValue().toString());
                        }
                        if (contents.getRELEASE_DATE()==null){
                            contents.setContentReleaseDate(null);
                        }
                        else {
                            // RELEASE_DATE is read as milliseconds since the epoch. A value that
                            // does not parse as a long throws, and the item is dropped.
                            contents.setContentReleaseDate(timeStampToDate(Long.parseLong(String.valueOf(contents.getRELEASE_DATE()))));
                        }

                        boolean isLocked = false;

                        // contentFree ends up true only when LOCKED_ANDROID is exactly "NO"; a
                        // missing or different value leaves it false.
                        if(contents.getLOCKED_ANDROID() != null) {
                            isLocked = contents.getLOCKED_ANDROID().equals("NO");
                        }

                        boolean isFavFavourite = false;
                        // Family friendly is false only when FAMILY_FRIENDLY is exactly "NO"; a
                        // missing or any other value counts as true.
                        if(contents.getFAMILY_FRIENDLY() != null) {
                            isFavFavourite = contents.getFAMILY_FRIENDLY().equals("NO");
                            isFavFavourite = !isFavFavourite;
                        }
                        else {
                            isFavFavourite = true;
                        }
                        contents.setContentFree(isLocked);
                        contents.setFamilyFriendly(isFavFavourite);

                        contentsList.add(contents);
                    }
                    catch (Exception exception)
                    {

                    }
                }

                // The cache is replaced only after the whole snapshot has been parsed.
                contentsArrayList = new ArrayList<>(contentsList);
                if (dbManagerListener != null) {
                    dbManagerListener.onDataLoaded(contentsArrayList);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                if (dbManagerListener != null) {
                    dbManagerListener.onCancelled(databaseError);
                }
            }
        });
    }

    public void getCustomBrushInfo(String latestBrushVersion, CBDataListener<CustomBrushCategoryInfo> dbManagerListener){
        // While the list is non-empty, it is returned whatever latestBrushVersion is passed.
        if (customBrushList.size() > 0)
        {
            if(dbManagerListener != null) {
                dbManagerListener.onDataLoaded(customBrushList);
            }
            return;
        }
        // Reads CUSTOM_BRUSHES/ANDROID/<latestBrushVersion> once. Each child is a category whose
        // key and ORDER_INDEX must parse as ints, and each BRUSHES child maps a brush name to its
        // order index.
        customBrushRef.child("ANDROID").child(latestBrushVersion).get().addOnSuccessListener(snapshot -> {
            for (DataSnapshot dataSnapShot : snapshot.getChildren()){
                ArrayList<CustomBrushItemInfo> orderList = new ArrayList<>();
                int categoryIndex =Integer.parseInt(dataSnapShot.getKey());
                String name = dataSnapShot.child("NAME").getValue(String.class);
                int orderIndex = Integer.parseInt(dataSnapShot.child("ORDER_INDEX").getValue().toString());

                for (DataSnapshot categorySnapShot : dataSnapShot.child("BRUSHES").getChildren()){
                    String brushName = categorySnapShot.getKey();
                    int brushOrderIndex = Integer.parseInt(categorySnapShot.getValue().toString());
                    orderList.add(new CustomBrushItemInfo(brushName, brushOrderIndex));
                }
                // Place each brush at its own order index
                ArrayList<CustomBrushItemInfo> finalOrderList = (ArrayList<CustomBrushItemInfo>) orderList.clone();
                // The clone only fixes the list size, so the indices must cover 0 to n-1. For
                // example, brushes read as A (index 1) and B (index 0) become [B, A]. An index of
                // n or more throws.
                for (CustomBrushItemInfo customBrush : orderList){
                    finalOrderList.set(customBrush.getOrderIndex(), customBrush);
                }
                // Categories are appended in snapshot order; their ORDER_INDEX is stored but not
                // used for sorting here.
                customBrushList.add(new CustomBrushCategoryInfo(categoryIndex,name,orderIndex,finalOrderList));
            }
            if (dbManagerListener != null) {
                dbManagerListener.onDataLoaded(customBrushList);
            }
        }).addOnFailureListener(e -> {
            if(dbManagerListener != null) {
                dbManagerListener.onCancelled(e);
            }
        });

    }

    /**
     * The Timestamp round trip keeps the same milliseconds, so the result equals new Date(data).
     */
    private Date timeStampToDate(long data)
    {
        Timestamp timestamp1 = new Timestamp(data);
        Date d = new Date(timestamp1.getTime());
        return d;
    }
}
