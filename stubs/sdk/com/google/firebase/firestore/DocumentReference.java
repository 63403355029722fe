// Stand-in for the Cloud Firestore DocumentReference: reads and writes one document of the local store
// (set with or without merge, update of dotted field paths, FieldValue.delete/serverTimestamp); the returned
// tasks complete on the main looper, update of a missing document fails as on the real service.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return LocalFirebaseHost.callOnMain(() -> new DocumentSnapshot(getId(), LocalFirestoreStore.get().read(path)));
    }

    @NonNull
    public Task<Void> set(@NonNull Object data) {
        Map<String, Object> fields = LocalFirestoreStore.documentData(data, false);
        return LocalFirebaseHost.callOnMain(() -> {
            LocalFirestoreStore.get().set(path, fields, false);
            return null;
        });
    }

    @NonNull
    public Task<Void> set(@NonNull Object data, @NonNull SetOptions options) {
        Map<String, Object> fields = LocalFirestoreStore.documentData(data, options.merge);
        return LocalFirebaseHost.callOnMain(() -> {
            LocalFirestoreStore.get().set(path, fields, options.merge);
            return null;
        });
    }

    @NonNull
    public Task<Void> update(@NonNull String field, @Nullable Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Map<String, Object> updates = new LinkedHashMap<>();
        updates.put(field, LocalFirestoreStore.normalize(value, true));
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            updates.put((String) moreFieldsAndValues[i], LocalFirestoreStore.normalize(moreFieldsAndValues[i + 1], true));
        }
        return LocalFirebaseHost.callOnMain(() -> {
            LocalFirestoreStore.get().update(path, updates);
            return null;
        });
    }
}
