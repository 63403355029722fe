// Stand-in for the Facebook SDK's com.facebook.FacebookException (no Facebook service here): the error handed
// to FacebookCallback.onError.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
