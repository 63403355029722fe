/*
 * Hooks that SKPBaseActivity implements for subscription refreshes and post-permission redirects.
 */
package com.dortedex.sketchpro.ui;

public interface SKPBaseActivityListener {
    void refreshWithSubscription();

    void redirectAfterPermissionGranted(int task);
}
