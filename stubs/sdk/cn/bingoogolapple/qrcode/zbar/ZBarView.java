// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.zbar.ZBarView (bga-qrcode-zbar, not served).
// The ZBar native decoder is not on this machine, so no frame yields a code: scanning runs and
// keeps retrying, and camera errors reach the Delegate. A served decoder (zxing core) could fill
// processData.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        return null;
    }
}
