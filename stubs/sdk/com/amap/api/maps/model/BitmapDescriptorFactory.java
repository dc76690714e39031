// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    /**
     * Only the resource id is kept and nothing is loaded here, whereas AMap reads the image from
     * the resource.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap);
    }
}
