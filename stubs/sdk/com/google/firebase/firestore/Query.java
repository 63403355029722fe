// Stand-in for the Cloud Firestore Query: filters the documents of a local collection (whereArrayContains on a
// dotted field path) and answers on the main looper, ordered by document id as the real service does.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.LocalFirebaseHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {

    final String collectionPath;
    private final List<Object[]> arrayContains;

    Query(String collectionPath, List<Object[]> arrayContains) {
        this.collectionPath = collectionPath;
        this.arrayContains = arrayContains;
    }

    @NonNull
    public Query whereArrayContains(@NonNull String field, @NonNull Object value) {
        List<Object[]> filters = new ArrayList<>(arrayContains);
        filters.add(new Object[]{LocalFirestoreStore.fieldPath(field), LocalFirestoreStore.normalize(value, false)});
        return new Query(collectionPath, filters);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return LocalFirebaseHost.callOnMain(() -> {
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : LocalFirestoreStore.get().documentsOf(collectionPath).entrySet()) {
                if (matches(entry.getValue())) {
                    documents.add(new DocumentSnapshot(entry.getKey(), entry.getValue()));
                }
            }
            return new QuerySnapshot(documents);
        });
    }

    @SuppressWarnings("unchecked")
    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : arrayContains) {
            Object array = LocalFirestoreStore.valueAt(data, (List<String>) filter[0]);
            // Matching uses Java equals, so a stored Long 1 does not match a Double 1.0, unlike
            // the real service, which treats numerically equal values as equal.
            if (!(array instanceof List) || !((List<?>) array).contains(filter[1])) return false;
        }
        return true;
    }
}
