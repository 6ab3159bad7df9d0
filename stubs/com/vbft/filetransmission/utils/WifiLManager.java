// Replacement of the file-transfer library com.vbft.filetransmission: Wi-Fi helpers for the QR hotspot info.
package com.vbft.filetransmission.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

public class WifiLManager {

    /**
     * Parses "WIFI:T:WPA;S:&lt;ssid&gt;;P:&lt;key&gt;;;:&lt;device name&gt;" into {ssid, key, device name};
     * missing parts are empty.
     */
    public static String[] getSSidAndShareKey(String info) {
        String[] result = {"", "", ""};
        int end = info.indexOf(";;");
        if (end >= 0) {
            result[2] = info.substring(end + 2).replaceFirst("^:", "");
            info = info.substring(0, end);
        }
        for (String part : info.replaceFirst("^WIFI:", "").split(";")) {
            if (part.startsWith("S:")) {
                result[0] = part.substring(2);
            } else if (part.startsWith("P:")) {
                result[1] = part.substring(2);
            }
        }
        return result;
    }

    /** A WPA-PSK network config for addNetwork (before Android Q). */
    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + key + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return config;
    }

    public static void openWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
    }
}
