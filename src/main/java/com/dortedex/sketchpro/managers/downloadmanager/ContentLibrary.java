/*
 * Caches the shape packs for the app. The first download fetches them through ContentHandler and
 * prepends a Favourites pack built from the favourite shapes stored in SharedPref. It then keeps
 * the result, so later calls answer at once from memory without touching the database. The Context
 * is needed on every call to reach SharedPref and the Favourites title string.
 */
package com.dortedex.sketchpro.managers.downloadmanager;

import android.content.Context;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.ContentObject;
import com.dortedex.sketchpro.model.Packs;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.List;

public class ContentLibrary
{
    private static ContentLibrary contentLibrary = null;
    private ArrayList<Packs> arraySKDShapes = new ArrayList<>();
    private boolean isSKDShapesDownloaded = false;
    private ContentHandler contentHandler;
    private SharedPref sharedPref;

    private ContentLibrary()
    {
        contentHandler = ContentHandler.getInstance();
    }

    public static ContentLibrary getInstance()
    {
        if (contentLibrary != null)
        {
            return contentLibrary;
        }
        contentLibrary = new ContentLibrary();
        return contentLibrary;
    }

    public void downloadSKDShapes(DBManagerListener<Packs> dbManagerListener, final Context context)
    {
        sharedPref = SharedPref.getInstance(context);
        // The cached list is returned as is, including the Favourites pack as it was built at
        // download time.
        if (isSKDShapesDownloaded)
        {
            if(dbManagerListener != null) {
                dbManagerListener.onDataLoaded(arraySKDShapes);
            }
            return;
        }
        contentHandler.getPackData(ContentObject.TYPE.SHAPES.id(), new DBManagerListener<Packs>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<Packs> packsArray)
            {
                Packs favShape = new Packs();
                favShape.setTITLE(context.getString(R.string.FAVOURITES));
                if(sharedPref.getFavouriteShapes().isEmpty()) {
                    favShape.setCONTENTS_LIST(new ArrayList<>());
                }
                else {
                    favShape.setCONTENTS_LIST(sharedPref.getFavouriteShapes());
                }
                // Favourites has no content IDs, so its items come only from SharedPref and never
                // from the database.
                favShape.setContentsIDList(new ArrayList<String>());

                arraySKDShapes = new ArrayList<>(packsArray);

                // The Favourites pack is prepended and the cache flag set only when a listener was
                // given. With a null listener the fetched packs are stored without Favourites, and
                // the next call downloads again.
                if (dbManagerListener != null) {
                    // Favourites pack always comes first
                    arraySKDShapes.add(0, favShape);
                    dbManagerListener.onDataLoaded(arraySKDShapes);
                    isSKDShapesDownloaded = true;
                }
                return null;
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                dbManagerListener.onCancelled(databaseError);
            }
        });
    }
}
