// Stand-in store of the Firebase Realtime Database: the whole database as one JSON tree kept on this machine
// (files/firebase-local/database/database.json of the running app; empty at first start). Keys are ordered
// as the real database orders them, numbers are stored as Long or Double, empty nodes disappear, lists are
// stored as index-keyed maps, ServerValue.TIMESTAMP becomes this machine's clock. Value listeners get the
// current data and then every change at, above or below their location, on the main looper.
package com.google.firebase.database;

import com.google.firebase.LocalFirebaseHost;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

final class LocalDatabaseTree {

    private static final Object NOT_DELIVERED = new Object();
    private static final Pattern INT_KEY = Pattern.compile("^-?(0|[1-9]\\d{0,9})$");
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandChars = new int[12];

    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last = NOT_DELIVERED;
        boolean active = true;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private final File file;
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private LocalDatabaseTree() {
        file = new File(LocalFirebaseHost.dataDir("database"), "database.json");
        root = normalize(LocalFirebaseHost.readJson(file));
    }

    static LocalDatabaseTree get() {
        return LocalFirebaseHost.state("database", LocalDatabaseTree::new);
    }

    // ---- paths and keys ----

    static List<String> parsePath(String pathString) {
        List<String> keys = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            // the client's own .info branch (server time offset, connection state) is readable
            if (keys.isEmpty() && key.equals(".info")) { keys.add(key); continue; }
            for (char c : key.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 32 || c == 127) {
                    throw new DatabaseException("Invalid Firebase Database path: " + pathString
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            keys.add(key);
        }
        return keys;
    }

    private static Integer intKey(String key) {
        if (!INT_KEY.matcher(key).matches()) return null;
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    /** Chronologically ordered, collision-free key like the real client's push(). */
    static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;
        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = PUSH_CHARS.charAt((int) (now % 64));
            now = now / 64;
        }
        StringBuilder id = new StringBuilder(20).append(timeChars);
        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) lastRandChars[i] = random.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) lastRandChars[i]++;
        }
        for (int i = 0; i < 12; i++) id.append(PUSH_CHARS.charAt(lastRandChars[i]));
        return id.toString();
    }

    // ---- reading ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) copy.put((String) entry.getKey(), copy(entry.getValue()));
        return copy;
    }

    /** The value a snapshot hands out: maps as HashMap, or as ArrayList when the keys look like array indexes. */
    static Object toPlainValue(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int maxIndex = -1;
        boolean arrayLike = true;
        for (Object key : map.keySet()) {
            Integer index = intKey((String) key);
            if (index == null || index < 0) {
                arrayLike = false;
                break;
            }
            maxIndex = Math.max(maxIndex, index);
        }
        if (arrayLike && maxIndex < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(maxIndex + 1, null));
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                list.set(Integer.parseInt((String) entry.getKey()), toPlainValue(entry.getValue()));
            }
            return list;
        }
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) plain.put((String) entry.getKey(), toPlainValue(entry.getValue()));
        return plain;
    }

    @SuppressWarnings("unchecked")
    static List<Map.Entry<String, Object>> orderedChildren(Object node, boolean byValue) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (byValue) {
            entries.sort((a, b) -> {
                int c = compareValues(a.getValue(), b.getValue());
                return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        return entries;
    }

    /** Value order of the real database: null, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    // ---- writing ----

    void set(List<String> path, Object plainValue) {
        Object value = normalize(resolveServerValues(plainValue, System.currentTimeMillis()));
        synchronized (this) {
            put(path, value);
            save();
            notifyListeners(Collections.singletonList(path));
        }
    }

    @SuppressWarnings("unchecked")
    void update(List<String> path, Object plainUpdate) {
        long now = System.currentTimeMillis();
        Map<String, Object> update = (Map<String, Object>) plainUpdate;
        List<List<String>> writes = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(parsePath(entry.getKey()));
            writes.add(childPath);
            values.add(normalize(resolveServerValues(entry.getValue(), now)));
        }
        synchronized (this) {
            // Overlapping keys in one update, such as a and a/b, are applied here one after
            // another. The real client rejects such an update with a DatabaseException, because
            // one path is an ancestor of the other.
            for (int i = 0; i < writes.size(); i++) put(writes.get(i), values.get(i));
            save();
            notifyListeners(writes);
        }
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root = value;
            return;
        }
        if (!(root instanceof Map)) {
            if (value == null) return;
            root = new TreeMap<String, Object>(KEY_ORDER);
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = (Map<String, Object>) root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(node);
            Object child = node.get(path.get(i));
            if (!(child instanceof Map)) {
                if (value == null) return;
                child = new TreeMap<String, Object>(KEY_ORDER);
                node.put(path.get(i), child);
            }
            node = (Map<String, Object>) child;
        }
        String key = path.get(path.size() - 1);
        if (value == null) node.remove(key);
        else node.put(key, value);
        // a node left without children no longer exists
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
        if (((Map<?, ?>) root).isEmpty()) root = null;
    }

    private void save() {
        if (root == null) file.delete();
        else LocalFirebaseHost.writeJson(file, root);
    }

    private static Object resolveServerValues(Object value, long now) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && map.containsKey(".sv")) {
                if ("timestamp".equals(map.get(".sv"))) return now;
                // Only the timestamp server value is handled. ServerValue.increment, which the
                // real database applies to the stored number, makes this stub throw, because its
                // .sv entry is a map rather than a string.
                throw new DatabaseException("Unknown server value: " + map.get(".sv"));
            }
            Map<String, Object> resolved = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) resolved.put((String) entry.getKey(), resolveServerValues(entry.getValue(), now));
            return resolved;
        }
        if (value instanceof List) {
            List<Object> resolved = new ArrayList<>();
            for (Object item : (List<?>) value) resolved.add(resolveServerValues(item, now));
            return resolved;
        }
        return value;
    }

    /** Stored form of a plain value; null for an empty node. */
    private static Object normalize(Object value) {
        if (value == null) return null;
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.isEmpty() || key.contains("/")) {
                    throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                // Written objects with special keys such as .priority or .value throw here. The
                // real client accepts those keys and reads them as the node's priority and value.
                parsePath(key);
                Object child = normalize(entry.getValue());
                if (child != null) node.put(key, child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15
                    && !(d == 0 && 1 / d < 0)) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof String || value instanceof Boolean) return value;
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }

    // ---- listeners ----

    void listen(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener);
        if (once) {
            LocalFirebaseHost.runOnMain(() -> deliver(registration, read(query.path)));
            return;
        }
        synchronized (this) {
            registrations.add(registration);
            registration.last = read(query.path);
            Object value = registration.last;
            LocalFirebaseHost.runOnMain(() -> deliver(registration, value));
        }
    }

    synchronized void unlisten(Query query, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.query.path.equals(query.path)
                    && registration.query.orderByValue == query.orderByValue) {
                registration.active = false;
                registrations.remove(i);
            }
        }
    }

    private void notifyListeners(List<List<String>> writtenPaths) {
        for (Registration registration : registrations) {
            boolean related = false;
            for (List<String> written : writtenPaths) {
                if (isPrefix(written, registration.query.path) || isPrefix(registration.query.path, written)) {
                    related = true;
                    break;
                }
            }
            if (!related) continue;
            Object now = read(registration.query.path);
            if (Objects.equals(now, registration.last)) continue;
            registration.last = now;
            LocalFirebaseHost.runOnMain(() -> deliver(registration, now));
        }
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static void deliver(Registration registration, Object value) {
        if (!registration.active) return;
        Query query = registration.query;
        // This stub only ever calls onDataChange. The real client also calls onCancelled on a
        // listener, for example when security rules deny the read.
        registration.listener.onDataChange(new DataSnapshot(query.ref(), value, query.orderByValue));
    }
}
