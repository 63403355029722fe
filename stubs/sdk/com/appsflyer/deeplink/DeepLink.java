// Stand-in for the AppsFlyer DeepLink: the parameters of a resolved deep link.
package com.appsflyer.deeplink;

import java.util.Map;

public class DeepLink {

    private final Map<String, String> values;

    DeepLink(Map<String, String> values) {
        this.values = values;
    }

    public String getStringValue(String key) {
        return values.get(key);
    }
}
