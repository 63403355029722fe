/*
 * Wraps reads of fixed Firebase Realtime Database paths and forwards each snapshot or error
 * unchanged to a FirManagerListener. Content comes from under CONTENT_DB_V1 (category keys, packs,
 * contents), and settings from CONFIG, CONFIG_SWIFT and CONFIG_ANDROID. All references are built
 * once, in the private constructor of the single shared instance. Reads use single-value
 * listeners, so each triggers at most one callback and later server changes are not delivered. The
 * redirect lookup is the one two-step read: a stored name chooses the second path.
 */
package com.dortedex.sketchpro.managers.downloadmanager;

import androidx.annotation.NonNull;

import com.dortedex.sketchpro.BuildConfig;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FirDBManager
{
    private static FirDBManager firDBManager = null;
    private DatabaseReference DBReference;
    /**
     * Root of all content reads; each content getter below appends a fixed child key to it.
     */
    private DatabaseReference contentDBRef;
    private DatabaseReference baseConfigDBRef;
    private DatabaseReference configSwiftDBRef;
    private DatabaseReference configAndroidDBRef;
    private DatabaseReference userManagementRef;

    private DatabaseReference userDetailsRef;
    private DatabaseReference specialUnlockedUsersRef;

    private FirDBManager()
    {
        DBReference = FirebaseDatabase.getInstance().getReference();
        contentDBRef = DBReference.child("CONTENT_DB_V1");
        baseConfigDBRef = DBReference.child("CONFIG");
        configSwiftDBRef = DBReference.child("CONFIG_SWIFT");
        configAndroidDBRef = DBReference.child("CONFIG_ANDROID");
        userManagementRef = DBReference.child("USER_MANAGEMENT");
        userDetailsRef = userManagementRef.child("USERS");
        specialUnlockedUsersRef = userManagementRef.child("SPECIAL_UNLOCKED_USERS");
    }

    /**
     * Created on the first call; DBManager and every other caller share this instance and its
     * references.
     */
    public static FirDBManager getInstance()
    {
        if (firDBManager != null)
        {
            return firDBManager;
        }
        firDBManager = new FirDBManager();
        return firDBManager;
    }

    public void getCategorySnapshot(FirManagerListener firManagerListener, String categoryName)
    {
        // orderByValue sorts the category's children by their stored values, so DBManager receives
        // pack keys in that order rather than key order.
        contentDBRef.child("CATEGORIES").child(categoryName).child("API_VERSION1").orderByValue()
        .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getPackSnapshot(FirManagerListener firManagerListener)
    {
        // Reads the whole PACKS node at once. DBManager then filters it down to the requested IDs,
        // so the download does not shrink when fewer packs are asked for.
        contentDBRef.child("PACKS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getContentSnapshot(FirManagerListener firManagerListener)
    {
        // Downloads every content item in one read; DBManager parses the result and caches it.
        contentDBRef.child("CONTENTS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getRateViewData(FirManagerListener firManagerListener)
    {
        // Rate view settings come from CONFIG_SWIFT, unlike the CONFIG_ANDROID reads below.
        configSwiftDBRef.child("RATE_VIEW").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot)
            {
                firManagerListener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {
                firManagerListener.onCancelled(error);
            }
        });
    }

    public void getTokenDetails(FirManagerListener firManagerListener)
    {
        // This and the other CONFIG_ANDROID reads hand back the raw node, and callers interpret
        // its value.
        configAndroidDBRef.child("PRODUCTS_TOKENS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getSPTokenCostData(FirManagerListener firManagerListener)
    {
        configAndroidDBRef.child("SUPER_POWER_TOOL_COST").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getSubscriptionTokenCount(String productID, FirManagerListener firManagerListener)
    {
        // productID becomes a path segment, so only that product's node is read.
        configAndroidDBRef.child("SUBSCRIPTION_TOKENS").child(productID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getUpdatedMaxUnlockDeviceCount(FirManagerListener firManagerListener)
    {
        configAndroidDBRef.child("UNLOCK_DEVICE_COUNT").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getUnlockPlatformByProductData(FirManagerListener firManagerListener)
    {
        // Read from the shared CONFIG node rather than the Android-specific one.
        baseConfigDBRef.child("SUBSCRIPTION_PACKAGES").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    public void getOtherAppRedirectData(FirManagerListener firManagerListener)
    {
        String documentPath;
        // The build flavour picks the folder: "playstore" reads under OTHER_APPS/PLAYSTORE/, and
        // any other flavour reads under the alternative OTHER_APPS folder.
        if (BuildConfig.FLAVOR.equals("playstore"))
        {
            documentPath = "OTHER_APPS/PLAYSTORE/";
        } else
        {
            documentPath = "OTHER_APPS/AMAZON/";
        }
        // child accepts a slash-separated path, so this reads, for example,
        // OTHER_APPS/PLAYSTORE/REDIRECTING_APP in one step.
        configAndroidDBRef.child(documentPath + "REDIRECTING_APP").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                // An absent REDIRECTING_APP value ends the lookup here without calling either
                // listener method, so the caller gets no reply at all.
                if (dataSnapshot.getValue() == null) return;

                // The stored string names the sibling node to read next. With a name N, the second
                // read is documentPath + N, such as OTHER_APPS/PLAYSTORE/N.
                getAppRedirectModel(documentPath, dataSnapshot.getValue(String.class), firManagerListener);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError)
            {
                firManagerListener.onCancelled(databaseError);
            }
        });
    }

    private void getAppRedirectModel(String path, String fileName, FirManagerListener firManagerListener)
    {
        // path ends in a slash, so plain concatenation forms the child path. The listener receives
        // the snapshot of this second node, not the name.
        configAndroidDBRef.child(path+fileName).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
            {
                firManagerListener.onDataChange(dataSnapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {
                firManagerListener.onCancelled(error);
            }
        });
    }

}
