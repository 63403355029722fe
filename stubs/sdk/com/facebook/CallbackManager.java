// Stand-in for the Facebook SDK's com.facebook.CallbackManager (no Facebook service here): the handle a
// ShareDialog's callback is registered with; Factory.create() gives a fresh one.
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
