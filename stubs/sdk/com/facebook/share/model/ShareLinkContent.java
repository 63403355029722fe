// Stand-in for the Facebook SDK's com.facebook.share.model.ShareLinkContent (no Facebook service here): a link
// share; only its type is used (to ask ShareDialog.canShow).
package com.facebook.share.model;

public final class ShareLinkContent extends ShareContent {
    private ShareLinkContent() {
    }
}
