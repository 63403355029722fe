// Stand-in for the AppsFlyer DeepLinkResult: the outcome of a deep link lookup (the local stand-in finds no
// deferred deep link: NOT_FOUND).
package com.appsflyer.deeplink;

public class DeepLinkResult {

    private final Status status;
    private final DeepLink deepLink;

    DeepLinkResult(Status status, DeepLink deepLink) {
        this.status = status;
        this.deepLink = deepLink;
    }

    public Status getStatus() {
        return status;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    public enum Status {
        FOUND,
        NOT_FOUND,
        ERROR
    }

    /** The result of a lookup that found nothing (used by the local AppsFlyerLib). */
    public static DeepLinkResult notFound() {
        return new DeepLinkResult(Status.NOT_FOUND, null);
    }
}
