// Stand-in for the Firebase Realtime Database Query: reads and listens to a location of the local tree
// (LocalDatabaseTree); results arrive on the main looper like the real client's.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

import java.util.List;

public class Query {

    final List<String> path;
    final boolean orderByValue;

    Query(List<String> path, boolean orderByValue) {
        this.path = path;
        this.orderByValue = orderByValue;
    }

    DatabaseReference ref() {
        return new DatabaseReference(path);
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        LocalDatabaseTree.get().listen(this, listener, true);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        LocalDatabaseTree.get().listen(this, listener, false);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        LocalDatabaseTree.get().unlisten(this, listener);
    }

    @NonNull
    public Task<DataSnapshot> get() {
        DataSnapshot snapshot = new DataSnapshot(ref(), LocalDatabaseTree.get().read(path), orderByValue);
        return LocalFirebaseHost.completeOnMain(snapshot, null);
    }

    @NonNull
    public Query orderByValue() {
        return new Query(path, true);
    }
}
