/*
 * Uploads the image or voice file of a chat history message and records the result on that
 * message. The endpoint is chosen from messageType. The response callback fills in the file URL on
 * success and sets the status code on both success and failure. It then hands the updated entity
 * to the caller's callback and saves it through ImDbUtil.
 */
package com.lanlador.my.im.util;

import android.content.Context;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.url.Url;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.util.FileUtil;
import com.lanlador.util.GsonUtil;

import java.io.File;

public class IMUploadFileUlit {
    public static IMUploadFileUlit imUploadFileUlit = null;

    /**
     * Lazily creates the single shared instance; synchronized so concurrent first calls still
     * create only one.
     */
    public static synchronized IMUploadFileUlit getInstance() {
        if (imUploadFileUlit == null) {
            imUploadFileUlit = new IMUploadFileUlit();
        }
        return imUploadFileUlit;
    }

    public void uploadIMFile(final Context context, final IMHistoyEntity chatMessageEntity, final UploadImCallBack uploadImCallBack) {
        Params params = new Params();
        // If messageType is neither 2 nor 1, no branch assigns a URL and it stays empty.
        String url = "";
        // 2 = image, 1 = voice
        if (chatMessageEntity.messageType == 2) {
            url = Url.IP_CRM + "s/system/images/upload";
        } else if (chatMessageEntity.messageType == 1) {
            url = Url.IP_CRM + "s/system/voice/upload";
        }
        File file = FileUtil.createNewFile(chatMessageEntity.messageFilePath);
        // The file is sent under the form field name "key" with an empty Params set.
        OkHttpUtil.post(url, "key", file, params, new RequestCallback(context) {
            @Override
            public void success(int code, String str) {
                // The response carries a nested "result" object whose groupName and path are read
                // as strings.
                String result = GsonUtil.getString(str, "result");
                String groupName = GsonUtil.getString(result, "groupName");
                String path = GsonUtil.getString(result, "path");

                // Builds the download URL from the base, the group name and the path.
                chatMessageEntity.messageFileURL = "http://files.example/" + groupName + "/" + path;
                // Status 0 marks the upload as done; failure below sets -1 instead.
                chatMessageEntity.messageStatus = 0;
                // The caller is notified before the database row is updated, so it sees the new
                // status first.
                uploadImCallBack.callBack(chatMessageEntity);
                ImDbUtil.getInstance().updateHistory(chatMessageEntity);
            }

            @Override
            public void failure(int code, String str) {
                chatMessageEntity.messageStatus = -1;
                uploadImCallBack.callBack(chatMessageEntity);
                ImDbUtil.getInstance().updateHistory(chatMessageEntity);

            }
        });
    }

    public interface UploadImCallBack {
        void callBack(IMHistoyEntity chatMessageEntity);
    }
}
