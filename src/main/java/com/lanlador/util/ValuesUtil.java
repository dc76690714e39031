/*
 * Thin static wrappers that read strings, string arrays and typed arrays from a Context's
 * resources, plus a helper that copies a string array into a growable ArrayList.
 */
package com.lanlador.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ArrayRes;
import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Suppresses the Recycle lint because getDrawableArray returns its TypedArray without recycling
 * it; recycling is left to the caller.
 */
@SuppressLint("Recycle")
public class ValuesUtil {
    public static String getString(Context context, @StringRes int StringId) {
        return context.getResources().getString(StringId);
    }
    public static TypedArray getDrawableArray(Context context, @ArrayRes int arrayId) {
        return context.getResources().obtainTypedArray(arrayId);
    }

    public static String[] getStringArray(Context context, @ArrayRes int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }

    public static ArrayList<String> getStringArrayList(Context context, @ArrayRes int arrayId) {
        String[] strings = getStringArray(context, arrayId);
        ArrayList<String> list = new ArrayList<String>();
        // Copying into a new ArrayList gives a list that can grow, unlike a fixed-size array view.
        Collections.addAll(list, strings);
        return list;
    }
}
