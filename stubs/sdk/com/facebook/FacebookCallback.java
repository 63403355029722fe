// Stand-in for the Facebook SDK's com.facebook.FacebookCallback (no Facebook service here): the outcome of a
// Facebook dialog, reported once as success, cancel or error.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
