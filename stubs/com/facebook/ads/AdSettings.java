// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here.
package com.facebook.ads;

import java.util.Collection;

/** No server is asked, so test devices need not be kept. */
public class AdSettings {
    public static void addTestDevice(String deviceId) {
    }

    public static void addTestDevices(Collection<String> deviceIds) {
    }
}
