// Stand-in for Hyphenate's EMImageMessageBody (Hyphenate chat SDK is not served).
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final File imageFile;

    public EMImageMessageBody(File imageFile, boolean sendOriginalImage) {
        this.imageFile = imageFile;
    }

    public String getLocalUrl() {
        return imageFile.getAbsolutePath();
    }
}
