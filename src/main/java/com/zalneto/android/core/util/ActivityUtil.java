package com.zalneto.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * 页面跳转. An entity handed over with startActivity/startActivityForResult goes under its class
 * name, which getParcelableEntity reads back in the started screen.
 */
public class ActivityUtil {

    /**
     * One bitmap handed to the next screen, too big for an Intent.
     */
    private static Bitmap cacheBitmap;

    public static void setCacheBitmap(Bitmap bitmap) {
        cacheBitmap = bitmap;
    }

    public static Bitmap getCacheBitmap() {
        return cacheBitmap;
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(getIntent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = getIntent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls, Parcelable entity) {
        context.startActivity(putEntity(getIntent(context, cls), entity));
    }

    public static void startActivity(Context context, Class<?> cls, String key, String value) {
        context.startActivity(getIntent(context, cls).putExtra(key, value));
    }

    public static void startActivity(Context context, Class<?> cls, String key, int value) {
        context.startActivity(getIntent(context, cls).putExtra(key, value));
    }

    public static void startActivity(Context context, Class<?> cls, String key, double value) {
        context.startActivity(getIntent(context, cls).putExtra(key, value));
    }

    public static void startActivity(Context context, Class<?> cls, String key, Parcelable value) {
        context.startActivity(getIntent(context, cls).putExtra(key, value));
    }

    /**
     * Starts the screen in a new task, so it works from an application or service context.
     */
    public static void startActivityNewTask(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = getIntent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, whose onActivityResult gets requestCode back.
     */
    public static void startActivityForResult(Context context, Class<?> cls, int requestCode) {
        ((Activity) context).startActivityForResult(getIntent(context, cls), requestCode);
    }

    public static void startActivityForResult(Context context, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = getIntent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Context context, Class<?> cls, int requestCode, Parcelable entity) {
        ((Activity) context).startActivityForResult(putEntity(getIntent(context, cls), entity), requestCode);
    }

    /**
     * 获取上个页面传来的实体, null when none of that class was handed over. context must be the
     * started Activity.
     */
    public static <T extends Parcelable> T getParcelableEntity(Context context, Class<T> cls) {
        Activity activity = NullUtil.scanForActivity(context);
        if (activity == null || activity.getIntent() == null) {
            return null;
        }
        return activity.getIntent().getParcelableExtra(cls.getName());
    }

    private static Intent getIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    private static Intent putEntity(Intent intent, Parcelable entity) {
        return entity == null ? intent : intent.putExtra(entity.getClass().getName(), entity);
    }
}
