/*
 * Maps brush-name keys to localized display names for the device language.
 * extractLocalizationHashmap reads a bundled JSON raw resource and parses it on a background task
 * into a shared map. getLocalizedString reads that map and falls back to the key itself. Lookups
 * made before parsing finishes, or after it fails, therefore return the raw key.
 */
package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.dortedex.sketchpro.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomBrushLocalizationManager {

    private Context context;
    private static CustomBrushLocalizationManager instance;
    private HashMap<String, String> localizationHashMap;

    private CustomBrushLocalizationManager(Context context){
        localizationHashMap = new HashMap<>();
        this.context = context;
    }

    public static CustomBrushLocalizationManager getInstance(Context context){
        if (instance == null){
            instance = new CustomBrushLocalizationManager(context);
        }

        return instance;
    }


    public String getLocalizedString(String brushNameKey) {
        String localizedString;
        // Locking the map guards against the background loader writing while this reads.
        synchronized (localizationHashMap) {
            localizedString = localizationHashMap.get(brushNameKey);
        }
        if (localizedString == null){
            return brushNameKey;
        }
        return localizedString;
    }

    public void extractLocalizationHashmap() {
        StringBuilder text = new StringBuilder();

        try {
            InputStream descInputStream = context.getResources().openRawResource(R.raw.cb_localization);
            BufferedReader br = new BufferedReader(new InputStreamReader(descInputStream, "UTF-8"));
            String line;

            // Lines are joined without newline characters before parsing.
            while ((line = br.readLine()) != null) {
                text.append(line);
            }

            br.close();
            saveToLocaleHashmap(text.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveToLocaleHashmap(String jsonDataString) {
        AsyncTask.execute(() -> {
            try {


                JSONObject jsonObj = new JSONObject(jsonDataString);
                // The top-level key is the default locale's language code, e.g. en; if that
                // language has no bundle, the exception is swallowed below and the map stays
                // empty.
                JSONObject languageBundle = jsonObj.getJSONObject(getLanguageID());
                Iterator<String> keys = languageBundle.keys();

                // Iterate over the keys and load the values into the HashMap
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        // A key whose value can't be read as a string is skipped, and the rest
                        // still load.
                        String value = languageBundle.getString(key);
                        synchronized (localizationHashMap) {
                            localizationHashMap.put(key, value);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
            }
        });
    }


    /**
     * Only the language part is used, so regional locales share one bundle.
     */
    private String getLanguageID(){
        return Locale.getDefault().getLanguage();
    }
}
