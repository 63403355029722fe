/*
 * Copies the CONFIG_ANDROID node of the Firebase Realtime Database into SharedPref as one JSON
 * string and reports progress through LiveData. One lazily created instance holds the database
 * reference and the context. Observers of getConfigLoadState first see LOADING. After
 * setConfigDataToShared attaches its listener, each remote snapshot rewrites the stored JSON and
 * posts SUCCESS.
 */
package com.dortedex.sketchpro.managers.configmanager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

public class ConfigManager {
    //region: Declaration
    private static ConfigManager manager;

    private Gson gson;

    private final DatabaseReference dbReference;

    private Context mContext;

    /**
     * Stops a second listener from being attached: it is set before attaching and cleared only on
     * cancellation.
     */
    private boolean isConfigurationsLoaded = false;

    private final MutableLiveData<ConfigLoadState> configLoadState = new MutableLiveData<>();
    //endregion

    //region: Constructor
    private ConfigManager(Context context) {
        mContext = context;
        dbReference = FirebaseDatabase.getInstance().getReference();
        configLoadState.postValue(ConfigLoadState.LOADING);
    }

    /**
     * Only the first caller's context is kept; the context argument of later calls is ignored.
     */
    public static ConfigManager getInstance(Context context) {
        if (manager == null) {
            manager = new ConfigManager(context);
        }
        return manager;
    }
    //endregion

    //region: Public Methods
    public enum ConfigLoadState{LOADING, SUCCESS}

    public MutableLiveData<ConfigLoadState> getConfigLoadState() {
        return configLoadState;
    }

    public void setConfigDataToShared() {
        if (!isConfigurationsLoaded) {
            isConfigurationsLoaded = true;
            dbReference.child("CONFIG_ANDROID").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    gson = new Gson();

                    // getValue yields maps, lists and primitives that Gson turns into JSON; an
                    // absent node gives null, which Gson writes as the text null.
                    SharedPref.getInstance(mContext).putConfigData(gson.toJson(dataSnapshot.getValue()));
                    // Posted on every snapshot, not only the first, so observers can receive
                    // SUCCESS more than once.
                    configLoadState.postValue(ConfigLoadState.SUCCESS);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // The cancelled listener is detached, so allow a later call to attach a new one.
                    isConfigurationsLoaded = false;
                }
            });
        }
    }
    //endregion
}
