/*
 * Assembles the packs of one category with their content items in three chained asynchronous
 * steps. getPackData asks DBManager for the category's packs, getContentData then asks for all
 * content items, and setPacksContents matches items to each pack by ID, sorts them and hands the
 * packs to the caller's listener. A failure at either fetch goes to the listener's onCancelled
 * instead. A null listener is tolerated at every step: the fetches still run, but no one is told
 * the result.
 */
package com.dortedex.sketchpro.managers.downloadmanager;

import android.util.Log;

import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.Packs;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ContentHandler
{
    private static ContentHandler ContentHandlerObj = null;

    private ContentHandler(){}

    public static ContentHandler getInstance()
    {
        if (ContentHandlerObj != null)
        {
            return ContentHandlerObj;
        }
        ContentHandlerObj = new ContentHandler();
        return ContentHandlerObj;
    }

    public void getPackData(String categoryName, DBManagerListener<Packs> dbManagerListener)
    {
        DBManager.getInstance().getCategoryData(new DBManagerListener<Packs>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<Packs> packsArray)
            {
                // Shallow copy: only the list is new, and the Packs objects inside are the ones
                // DBManager built.
                ArrayList<Packs> packsArrayData = new ArrayList<>(packsArray);

                System.out.println(packsArray);
                // Content is fetched only after the packs arrive, because matching needs both
                // lists. DBManager ignores the null returned here.
                getContentData(packsArrayData, dbManagerListener);
                return null;
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                if (dbManagerListener != null) {
                    dbManagerListener.onCancelled(databaseError);
                }
            }
        }, categoryName);
    }

    private void getContentData(ArrayList<Packs> packsArray, DBManagerListener<Packs> dbManagerListener)
    {
        DBManager.getInstance().getContentData(new DBManagerListener<Contents>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<Contents> contentsArray)
            {
                ArrayList<Contents> contentsArrayData = new ArrayList<>(contentsArray);

                setPacksContents(packsArray, contentsArrayData, dbManagerListener);
                return null;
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

    private void setPacksContents(ArrayList<Packs> packsArray, ArrayList<Contents> contentsArray, DBManagerListener<Packs> dbManagerListener)
    {
        // Each ID is matched by scanning the whole content list, so the work grows as IDs times
        // items. An ID with no matching item is skipped, and a pack whose ID list is null ends up
        // with an empty list.
        for (Packs pack : packsArray)
        {
            ArrayList<Contents> contentsList = new ArrayList<>();
            if (pack.getContentsIDList() != null)
            {
                for (String packContentID: pack.getContentsIDList())
                {
                    for (Contents contentItem: contentsArray)
                    {
                        if (packContentID.equals(contentItem.getContentID()))
                        {
                            contentsList.add(contentItem);
                            Log.d("siz1", "setPacksContents: 1");
                        }
                    }
                }
            }

            // Items without a release date sort first, then the rest newest first. For example,
            // items dated 100 ms, null and 200 ms become null, 200, 100. Collections.sort is
            // stable, so equal dates keep their ID-list order.
            Collections.sort(contentsList, new Comparator<Contents>()
            {
                public int compare(Contents o1, Contents o2) {
                    Date x = null;
                    Date y = null;
                    if(o1 != null)
                    x = o1.getContentReleaseDate() ;
                    if(o2 != null)
                    y = o2.getContentReleaseDate();

                    if (x == null && y == null)
                        return 0;
                    else if (x == null)
                        return -1;
                    else if (y == null)
                        return 1;
                    else
                        return y.compareTo(x);
                }
            });
            pack.setCONTENTS_LIST(contentsList);
        }

        // The listener receives the same list it was given, now with contents set on each pack.
        if(dbManagerListener != null) {
            dbManagerListener.onDataLoaded(packsArray);
        }
    }
}
