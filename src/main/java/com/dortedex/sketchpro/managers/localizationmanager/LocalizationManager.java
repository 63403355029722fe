/*
 * Picks a language id for the device and serves translated strings fetched from the Firebase
 * "LOCALIZATION" node and cached through SharedPref. The single instance derives the id from the
 * default locale and the config list of supported ids. setLocalStringToShared starts a listener
 * whose snapshots become JSON. That JSON is parsed on a background thread into a key-to-text map
 * for the chosen language and stored. getLocalizationFromHashMap reads the stored map and falls
 * back to the key itself, so lookups work before any download finishes.
 */
package com.dortedex.sketchpro.managers.localizationmanager;

import android.content.Context;
import android.os.AsyncTask;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalizationManager {
    private String languageID;
    private static LocalizationManager manager;
    private Context mContext;
    private String countryCode;
    private final DatabaseReference dbReference;
    private Gson gson;
    /**
     * Guards setLocalStringToShared so only the first call registers a listener.
     */
    private boolean isSetLocaleToHashmapCalled = false;
    private LocalizationManager(Context context) {
        this.mContext = context;
        languageID = Locale.getDefault().getLanguage();
        dbReference = FirebaseDatabase.getInstance().getReference();
        countryCode = Locale.getDefault().getCountry();
        // Chinese is split by region: a default locale of zh_TW, zh_HK or zh_MO gives "zh-Hant",
        // and any other zh region gives "zh-Hans".
        if( languageID.equals("zh")) {
            if (countryCode.equals("MO") || countryCode.equals("HK") || countryCode.equals("TW")) {
                languageID = "zh-Hant";
            } else
                languageID = "zh-Hans";
        }
        // Runs after the Chinese mapping, so the full id is checked; for example "zh-Hans" becomes
        // "en" unless the config list names it.
        if(!isContainsLangId(context,languageID))
            languageID = "en";
    }

    public String getLanguageID() {
        return languageID;
    }

    /**
     * The first caller's context is kept for the life of the instance; contexts passed on later
     * calls are ignored.
     */
    public static LocalizationManager getInstance(Context context) {
        if (manager == null)
            manager = new LocalizationManager(context);
        return manager;
    }
    public void setLocalStringToShared() {
        if (!isSetLocaleToHashmapCalled) {
            isSetLocaleToHashmapCalled = true;
           // addValueEventListener fires again on each later change to the node, so every update
           // is saved again.
           dbReference.child("LOCALIZATION").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    gson = new Gson();
                    // Gson serializes the snapshot's map-and-list value tree into a JSON string
                    // that org.json can parse.
                    String jsonObject = gson.toJson(dataSnapshot.getValue());
                    saveLocaleHashMap(jsonObject);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }
    }
    private void saveLocaleHashMap(String jsonObject) {


        AsyncTask.execute(() -> {
            try {
                JSONObject jsonLanguages = new JSONObject(jsonObject);
                // Throws when the downloaded data has no entry for the language id; the outer
                // catch then drops this update and the stored map stays as it was.
                JSONObject jsonObjectLocale = jsonLanguages.getJSONObject(LocalizationManager.getInstance(mContext).getLanguageID());
                HashMap<String, String> hashmapLocaleStrings = new HashMap<>();
                Iterator<String> keys = jsonObjectLocale.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    // A key that fails is logged and skipped, so the rest of the language is still
                    // stored.
                    try {
                        String v = jsonObjectLocale.getString(k);
                        hashmapLocaleStrings.put(k, v);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                SharedPref.getInstance(mContext).setLocaleHashMap(hashmapLocaleStrings);
            } catch (Exception ignored) {
            }
        });

    }

    // returns localization text from hashmap saved in preferences
    public String getLocalizationFromHashMap(String key) {
        String locale;
        HashMap<String, String> localeDesc = SharedPref.getInstance(mContext).getLocaleHashMap();
        if (localeDesc != null) {
            locale = localeDesc.get(key);
            // An empty translation is treated like a missing one.
            if (locale != null && !locale.equals("")) {
                return locale;
            }
        }
        return key;
    }

    /**
     * Callers pass a language id such as "zh-Hant". Entries are split
     * on bare commas, so they must match exactly with no spaces; a missing key or bad JSON leaves
     * the list empty and the result false.
     */
    public boolean isContainsLangId(Context context, String langId) {
        List langList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(SharedPref.getInstance(context).getConfigData());
            langList = Arrays.asList(jsonObject.getString("LOCALIZATION_SPECIFIED_COUNTRIES").split(","));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Exact, case-sensitive match against the split entries.
        return langList.contains(langId);

    }

}
