package com.dortedex.sketchpro.cleanarchitecture.core.utils

object DeepLinkTrimmer {
    /**
     * Anything not starting with "http" is treated as a custom-scheme link.
     */
    fun getPayload(linkUrl: String): String {
        // Check if the URL starts with http for App Links
        return if (linkUrl.startsWith("http")) {
            handleAppLink(linkUrl)
        } else {
            handleDeepLink(linkUrl)
        }
    }

    /**
     * For ".../android_link/abc" this yields "abc"; without the tag the whole URL remains, which
     * contains "/" and so yields "".
     */
    private fun handleAppLink(appLink: String): String {
        // 1. Get the part after our specific tag
        val afterTag = appLink.substringAfter("android_link/")

        // 2. A payload followed by an additional "/" is rejected
        return if (afterTag.contains("/")) "" else afterTag
    }

    private fun handleDeepLink(deepLink: String): String {
        val scheme = "sketchpro://"
        // If the scheme is absent, the input comes back unchanged.
        return deepLink.substringAfter(scheme)
    }
}
