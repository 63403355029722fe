// Stand-in for the Firebase Realtime Database DatabaseReference: a path into the local JSON tree
// (LocalDatabaseTree); writes are stored at once, listeners see them, and the returned tasks complete on the
// main looper.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(Collections.unmodifiableList(path), false);
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(LocalDatabaseTree.parsePath(pathString));
        return new DatabaseReference(childPath);
    }

    @NonNull
    public DatabaseReference push() {
        return child(LocalDatabaseTree.nextPushId());
    }

    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        LocalDatabaseTree.get().set(path, ClassMapper.convertToPlainJavaTypes(value));
        return LocalFirebaseHost.completeOnMain(null, null);
    }

    @NonNull
    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        LocalDatabaseTree.get().update(path, ClassMapper.convertToPlainJavaTypes(update));
        return LocalFirebaseHost.completeOnMain(null, null);
    }

    @NonNull
    public Task<Void> removeValue() {
        LocalDatabaseTree.get().set(path, null);
        return LocalFirebaseHost.completeOnMain(null, null);
    }

    @Override
    public String toString() {
        // The real client's toString gives the location's full database URL; this stub gives
        // local-database:/ followed by the path.
        return "local-database:/" + String.join("/", path);
    }
}
