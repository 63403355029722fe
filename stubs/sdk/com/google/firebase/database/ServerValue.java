// Stand-in for the Firebase Realtime Database ServerValue: the TIMESTAMP placeholder, which the local
// database stand-in replaces with this machine's clock (milliseconds since the epoch) when it stores a write.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
