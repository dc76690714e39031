/*
 * Builds outgoing IMMessageEntity objects for text, voice, image and forwarded-image messages.
 * Every builder starts from getSendMessgae, which sets a status of 1, an outgoing direction of 0
 * and a creation time. Each builder then adds its own type, content and chat type. The type is 1
 * for voice and 2 for image.
 */
package com.lanlador.my.im.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanlador.my.im.entity.IMMessageEntity;

public class MessageUtil {

    /**
     * Common base for all builders; the time is the current epoch milliseconds as a decimal
     * string.
     */
    public static IMMessageEntity getSendMessgae() {
        IMMessageEntity imMessageEntity = new IMMessageEntity();
        imMessageEntity.messageStatus = 1;
        imMessageEntity.messageDirection = 0;
        imMessageEntity.messageTime = System.currentTimeMillis() + "";
        return imMessageEntity;
    }

    public static IMMessageEntity getSendVioceMessage(String path, String voiceLength, int chatType) {
        IMMessageEntity imMessageEntity = getSendMessgae();
        imMessageEntity.chatType = chatType;
        imMessageEntity.messageFilePath = path;
        imMessageEntity.voiceLength = "" + voiceLength;
        imMessageEntity.messageType = 1;
        return imMessageEntity;
    }

    public static IMMessageEntity getSendImageMessage(String path, int chatType) {
        IMMessageEntity imMessageEntity = getSendMessgae();
        imMessageEntity.messageFilePath = path;
        imMessageEntity.messageType = 2;
        imMessageEntity.chatType = chatType;

        // Decodes the local file only to read its size; if decoding returns null, width and height
        // stay unset.
        Bitmap bm = BitmapFactory.decodeFile(path);
        if (null != bm) {
            imMessageEntity.imageHeight = "" + bm.getHeight();
            imMessageEntity.imageWidth = "" + bm.getWidth();
            // Frees the bitmap's pixel memory right away because only the dimensions are kept.
            bm.recycle();
        }
        return imMessageEntity;
    }

    /**
     * Builds a message from an existing remote URL and known size with no local file path, so
     * nothing is decoded.
     */
    public static IMMessageEntity getRelayImageMessage(String messageFileURL, String width, String height, int chatType) {
        IMMessageEntity imMessageEntity = getSendMessgae();
        imMessageEntity.messageFileURL = messageFileURL;
        imMessageEntity.imageWidth = width;
        imMessageEntity.imageHeight = height;
        imMessageEntity.messageType = 2;
        imMessageEntity.chatType = chatType;
        return imMessageEntity;
    }

    /**
     * Unlike the other builders, this one does not assign messageType, so the entity keeps its
     * default value.
     */
    public static IMMessageEntity getSendTextMessage(String message, int chatType) {
        IMMessageEntity imMessageEntity = getSendMessgae();
        imMessageEntity.message = message;
        imMessageEntity.chatType = chatType;
        return imMessageEntity;
    }
}
