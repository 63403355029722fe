// Stand-in store of Cloud Firestore: every document (path -> fields) kept on this machine in
// files/firebase-local/firestore/documents.json of the running app. Values are stored as Firestore keeps
// them (Long, Double, String, Boolean, Date, maps, lists); merges are deep, updates address dotted paths.
package com.google.firebase.firestore;

import com.google.firebase.LocalFirebaseHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class LocalFirestoreStore {

    private final File file;
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();

    @SuppressWarnings("unchecked")
    private LocalFirestoreStore() {
        file = new File(LocalFirebaseHost.dataDir("firestore"), "documents.json");
        Object stored = LocalFirebaseHost.readJson(file);
        if (stored instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) stored).entrySet()) {
                documents.put(entry.getKey(), (Map<String, Object>) normalize(entry.getValue(), false));
            }
        }
    }

    static LocalFirestoreStore get() {
        return LocalFirebaseHost.state("firestore", LocalFirestoreStore::new);
    }

    // ---- paths ----

    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        // Only collection paths get a segment-count check here; the real client also rejects a
        // document path whose total number of segments is odd.
        if (collection && segments.length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    static List<String> fieldPath(String field) {
        // The real client also rejects string field paths that contain '~', '*', '/', '[' or ']';
        // this stub accepts them and splits only on dots.
        if (field.isEmpty() || field.startsWith(".") || field.endsWith(".") || field.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + field + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return Arrays.asList(field.split("\\."));
    }

    // ---- values ----

    static Object normalize(Object value, boolean allowDelete) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        // A Date stays a Date here, so snapshots hand back java.util.Date, whereas the real client
        // returns com.google.firebase.Timestamp for timestamp fields by default.
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value == FieldValue.SERVER_TIMESTAMP) return value;
        if (value == FieldValue.DELETE) {
            if (allowDelete) return value;
            throw new IllegalArgumentException("Invalid data. FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) throw new IllegalArgumentException("Invalid data. Map keys must be strings");
                map.put((String) entry.getKey(), normalize(entry.getValue(), allowDelete));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                if (item instanceof FieldValue) throw new IllegalArgumentException("Invalid data. " + item + " is not currently supported inside arrays");
                // A list placed directly inside a list is accepted here, unlike the real client,
                // which rejects nested arrays.
                list.add(normalize(item, false));
            }
            return list;
        }
        // Timestamp, GeoPoint, Blob and DocumentReference values and custom objects all fail here,
        // though the real client stores them.
        throw new IllegalArgumentException("Invalid data. Unsupported type: " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> documentData(Object data, boolean merge) {
        // Only maps are accepted as document data; the real set() also takes custom objects and
        // maps their properties to fields.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> (found " + data.getClass().getName() + ")");
        }
        return (Map<String, Object>) normalize(data, merge);
    }

    static Object valueAt(Map<String, Object> data, List<String> path) {
        Object node = data;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    static boolean hasValueAt(Map<String, Object> data, List<String> path) {
        Object node = data;
        for (int i = 0; i < path.size(); i++) {
            if (!(node instanceof Map) || !((Map<?, ?>) node).containsKey(path.get(i))) return false;
            node = ((Map<?, ?>) node).get(path.get(i));
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        return (Map<String, Object>) copyValue(map);
    }

    static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) copy.put((String) entry.getKey(), copyValue(entry.getValue()));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) copy.add(copyValue(item));
            return copy;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        return value;
    }

    /** Replaces the server timestamp sentinel and drops delete sentinels (for a stored value). */
    private static Object resolve(Object value, Date now) {
        if (value == FieldValue.SERVER_TIMESTAMP) return new Date(now.getTime());
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != FieldValue.DELETE) map.put((String) entry.getKey(), resolve(entry.getValue(), now));
            }
            return map;
        }
        return value;
    }

    // ---- documents ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : copyMap(data);
    }

    synchronized Map<String, Map<String, Object>> documentsOf(String collectionPath) {
        Map<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.put(path.substring(prefix.length()), copyMap(entry.getValue()));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    synchronized void set(String path, Map<String, Object> fields, boolean merge) {
        Date now = new Date();
        if (!merge || !documents.containsKey(path)) {
            documents.put(path, (Map<String, Object>) resolve(fields, now));
        } else {
            mergeInto(documents.get(path), fields, now);
        }
        save();
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> fields, Date now) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            Object existing = target.get(entry.getKey());
            if (value == FieldValue.DELETE) {
                target.remove(entry.getKey());
            } else if (value instanceof Map && existing instanceof Map) {
                mergeInto((Map<String, Object>) existing, (Map<String, Object>) value, now);
            } else {
                target.put(entry.getKey(), resolve(value, now));
            }
        }
    }

    @SuppressWarnings("unchecked")
    synchronized void update(String path, Map<String, Object> updates) throws FirebaseFirestoreException {
        Map<String, Object> document = documents.get(path);
        if (document == null) {
            // The message always names a fixed project called local rather than the app's own
            // project.
            throw new FirebaseFirestoreException("NOT_FOUND: No document to update: projects/local/databases/(default)/documents/" + path);
        }
        Date now = new Date();
        for (Map.Entry<String, Object> entry : updates.entrySet()) {
            List<String> fieldPath = fieldPath(entry.getKey());
            Map<String, Object> node = document;
            for (int i = 0; i < fieldPath.size() - 1; i++) {
                Object child = node.get(fieldPath.get(i));
                if (!(child instanceof Map)) {
                    if (entry.getValue() == FieldValue.DELETE) {
                        node = null;
                        break;
                    }
                    child = new HashMap<String, Object>();
                    node.put(fieldPath.get(i), child);
                }
                node = (Map<String, Object>) child;
            }
            if (node == null) continue;
            String key = fieldPath.get(fieldPath.size() - 1);
            if (entry.getValue() == FieldValue.DELETE) node.remove(key);
            else node.put(key, resolve(entry.getValue(), now));
        }
        save();
    }

    private void save() {
        LocalFirebaseHost.writeJson(file, documents);
    }
}
