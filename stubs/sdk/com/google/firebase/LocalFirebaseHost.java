// Stand-in helper shared by the local Firebase stand-ins (database, firestore, storage, auth, remote config,
// analytics, messaging): finds the running application, keeps each stand-in's state per application, gives
// each one a data folder under the app's files dir, posts work to the main looper and reads/writes the
// JSON files the stand-ins keep their data in. Not part of the real Firebase SDK.
package com.google.firebase;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

public final class LocalFirebaseHost {

    private static final String DATE_KEY = "__timestamp_millis__";

    private static Object stateOwner;
    private static final Map<String, Object> states = new HashMap<>();

    private LocalFirebaseHost() {}

    /** The running application (null when no Android application runs in this process). */
    public static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Per-application state of a stand-in: a new application (a new process, or a new test under
     * Robolectric) starts from what is on its own disk, not from the previous one's memory.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T state(String name, Supplier<T> create) {
        Object owner = appContext();
        if (owner != stateOwner) {
            states.clear();
            stateOwner = owner;
        }
        Object state = states.get(name);
        if (state == null) {
            state = create.get();
            states.put(name, state);
        }
        return (T) state;
    }

    /** Folder for one stand-in's data: files/firebase-local/NAME of the running app. */
    public static File dataDir(String name) {
        Context context = appContext();
        File base = context != null ? new File(context.getFilesDir(), "firebase-local")
                : new File(System.getProperty("java.io.tmpdir"), "firebase-local");
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs the work on the main looper and completes the returned task with its result or exception. */
    public static <T> Task<T> callOnMain(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        runOnMain(() -> {
            T result;
            try {
                result = work.call();
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            source.setResult(result);
        });
        return source.getTask();
    }

    /** A task that completes on the main looper with an outcome already known. */
    public static <T> Task<T> completeOnMain(T result, Exception failure) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        runOnMain(() -> {
            if (failure != null) source.setException(failure);
            else source.setResult(result);
        });
        return source.getTask();
    }

    // ---- JSON files (maps, lists, strings, numbers as Long/Double, booleans, dates) ----

    public static Object readJson(File file) {
        if (!file.isFile()) return null;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return null;
            Object json = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
            return fromJson(json);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable local Firebase data file " + file, e);
        }
    }

    public static void writeJson(File file, Object value) {
        try {
            Object json = toJson(value);
            String text = json instanceof JSONObject ? ((JSONObject) json).toString(1)
                    : json instanceof JSONArray ? ((JSONArray) json).toString(1) : String.valueOf(json);
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(file)) {
                Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
                tmp.delete();
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot write local Firebase data file " + file, e);
        }
    }

    private static Object toJson(Object value) throws JSONException {
        if (value == null) return JSONObject.NULL;
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) array.put(toJson(item));
            return array;
        }
        if (value instanceof Date) {
            JSONObject object = new JSONObject();
            object.put(DATE_KEY, ((Date) value).getTime());
            return object;
        }
        return value;
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.length() == 1 && object.has(DATE_KEY)) return new Date(object.getLong(DATE_KEY));
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Short || json instanceof Byte) return ((Number) json).longValue();
        if (json instanceof Float) return ((Float) json).doubleValue();
        return json;
    }
}
