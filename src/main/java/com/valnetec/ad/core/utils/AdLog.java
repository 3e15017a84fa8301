package com.valnetec.ad.core.utils;

import android.util.Log;

public class AdLog {
    public static void d(Class cls, String msg) {
        // The tag is the class's simple name; the tests match log lines by it.
        Log.d(cls.getSimpleName(), msg);
    }

    /**
     * Lines worth seeing in a release log too, such as the IDs the app starts with.
     */
    public static void dd(Class cls, String msg) {
        Log.i(cls.getSimpleName(), msg);
    }

    public static void e(Class cls, String msg) {
        Log.e(cls.getSimpleName(), msg);
    }
}
