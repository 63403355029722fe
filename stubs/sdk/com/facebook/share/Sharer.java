// Stand-in for the Facebook SDK's com.facebook.share.Sharer (no Facebook service here): only its Result type,
// the success value of a share.
package com.facebook.share;

public interface Sharer {

    final class Result {
        private Result() {
        }
    }
}
