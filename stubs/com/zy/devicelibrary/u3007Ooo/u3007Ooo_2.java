// Replacement of the device-info library com.zy.devicelibrary: reads build, display and CPU details of this device.
package com.zy.devicelibrary.u3007Ooo;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Every value is read once in the constructor; a file the device lacks gives "".
 */
public class u3007Ooo_2 {
    /** Model, brand, product, Android version, SDK level. */
    public final String O8〇oO8〇88, 〇Ooo, 〇O8, 〇o0〇o0, 〇oO;
    /** Screen diagonal in inches. */
    public final String Oo0;
    /** CPU name and its minimum, maximum and current frequency. */
    public final String 〇O, 〇o〇0O〇0O, 〇〇, 〇00oOOo;
    /** Manufacturer, board, serial, display id, build id, bootloader, fingerprint, build host. */
    public final String OO〇8, oo0〇OO〇O8, O〇80Oo0O, Oo, o0o8〇, O〇o8ooOo〇, O〇〇〇o, 〇8〇0;
    /** Hardware, device, build user, radio firmware, tags, build time, build type, base OS, baseband. */
    public final String 〇O8O00oo〇, 〇oO00O, o8o0, o〇0〇8o〇, OoO08o, O〇0O8Oo, O〇8O08OOo, 〇O〇, 〇o08o;
    /** Resolution, density scale, density dpi. */
    public final String 〇o8OOoO0, 〇80o, O〇;
    /** First ABI, all supported ABIs, second ABI. */
    public final String O8, O〇oO, 〇8〇〇00;
    /** 1 when the smallest screen width is at least 600dp, else 0. */
    public final int 〇OO〇〇〇0;

    @SuppressWarnings("deprecation")
    public u3007Ooo_2() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        O8〇oO8〇88 = Build.MODEL;
        〇Ooo = Build.BRAND;
        〇O8 = Build.PRODUCT;
        〇o0〇o0 = Build.VERSION.RELEASE;
        〇oO = String.valueOf(Build.VERSION.SDK_INT);
        Oo0 = String.format(Locale.US, "%.1f英寸",
                Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi));
        〇O = cpuName();
        〇o〇0O〇0O = frequency("cpuinfo_min_freq");
        〇〇 = frequency("cpuinfo_max_freq");
        〇00oOOo = frequency("scaling_cur_freq");
        OO〇8 = Build.MANUFACTURER;
        oo0〇OO〇O8 = Build.BOARD;
        O〇80Oo0O = Build.SERIAL;
        Oo = Build.DISPLAY;
        o0o8〇 = Build.ID;
        O〇o8ooOo〇 = Build.BOOTLOADER;
        O〇〇〇o = Build.FINGERPRINT;
        〇8〇0 = Build.HOST;
        〇O8O00oo〇 = Build.HARDWARE;
        〇oO00O = Build.DEVICE;
        o8o0 = Build.USER;
        o〇0〇8o〇 = Build.RADIO;
        OoO08o = Build.TAGS;
        O〇0O8Oo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Build.TIME));
        O〇8O08OOo = Build.TYPE;
        〇O〇 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Build.VERSION.BASE_OS : "";
        String baseband = Build.getRadioVersion();
        〇o08o = baseband == null ? "" : baseband;
        〇o8OOoO0 = dm.widthPixels + "x" + dm.heightPixels;
        〇80o = String.valueOf(dm.density);
        O〇 = String.valueOf(dm.densityDpi);
        O8 = Build.CPU_ABI;
        O〇oO = TextUtils.join(",", Build.SUPPORTED_ABIS);
        〇8〇〇00 = Build.CPU_ABI2;
        〇OO〇〇〇0 = Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600 ? 1 : 0;
    }

    private static String read(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (Exception e) {
            return "";
        }
        return text.toString().trim();
    }

    /** The "Hardware" entry of /proc/cpuinfo, else its "model name" or "Processor" entry. */
    private static String cpuName() {
        String name = "";
        for (String line : read("/proc/cpuinfo").split("\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (key.equals("Hardware")) {
                return value;
            }
            if (name.isEmpty() && (key.equals("model name") || key.equals("Processor"))) {
                name = value;
            }
        }
        return name;
    }

    /** A cpu0 frequency file (kHz) as MHz. */
    private static String frequency(String file) {
        String khz = read("/sys/devices/system/cpu/cpu0/cpufreq/" + file);
        try {
            return Long.parseLong(khz) / 1000 + "MHz";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
