// Stand-in for the Cloud Firestore DocumentSnapshot: a copy of one local document as read (null data when the
// document does not exist), with field lookup by dotted path.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : LocalFirestoreStore.copyMap(data);
    }

    public boolean contains(@NonNull String field) {
        return data != null && LocalFirestoreStore.hasValueAt(data, LocalFirestoreStore.fieldPath(field));
    }

    @Nullable
    public Object get(@NonNull String field) {
        return data == null ? null : LocalFirestoreStore.copyValue(LocalFirestoreStore.valueAt(data, LocalFirestoreStore.fieldPath(field)));
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + id + ", data=" + data + "}";
    }
}
