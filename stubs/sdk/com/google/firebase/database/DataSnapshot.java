// Stand-in for the Firebase Realtime Database DataSnapshot: an immutable copy of the data at a location of
// the local tree, read as plain values (maps, lists, Long, Double, String, Boolean) or mapped onto a class.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object node;
    private final boolean orderByValue;

    DataSnapshot(DatabaseReference ref, Object node, boolean orderByValue) {
        this.ref = ref;
        this.node = node;
        this.orderByValue = orderByValue;
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        Object child = node;
        for (String key : LocalDatabaseTree.parsePath(path)) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), child, false);
    }

    public boolean exists() {
        return node != null;
    }

    @Nullable
    public Object getValue() {
        return LocalDatabaseTree.toPlainValue(node);
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return ClassMapper.convertToCustomClass(getValue(), valueType);
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            List<Map.Entry<String, Object>> entries = LocalDatabaseTree.orderedChildren(node, orderByValue);
            for (Map.Entry<String, Object> entry : entries) {
                children.add(new DataSnapshot(ref.child(entry.getKey()), entry.getValue(), false));
            }
        }
        return children;
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
