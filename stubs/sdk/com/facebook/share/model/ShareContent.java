// Stand-in for the Facebook SDK's com.facebook.share.model.ShareContent (no Facebook service here): the common
// type of what a ShareDialog can be asked to show.
package com.facebook.share.model;

public abstract class ShareContent {
}
