// Stand-in for the AppsFlyer DeepLinkListener: receives the deferred deep link lookup of the local
// AppsFlyerLib stand-in.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
