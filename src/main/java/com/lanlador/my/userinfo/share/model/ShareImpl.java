/*
 * Asks the user service for the registration share content, parses the JSON into a ShareInfoEntity
 * and passes it to the listener. If parsing gives null or the request fails, the listener is never
 * called.
 */
package com.lanlador.my.userinfo.share.model;

import android.content.Context;

import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.publics.share.entity.ShareInfoEntity;

/**
 * 分享信息实现方法
 */
public class ShareImpl implements IShare {

    @Override
    public void getShareInfo(Context context, IShareListener iShareListener) {
        SFactory.getUserService().getRegisterShareContent(new RequestCallback2(context) {
            @Override
            public void success(int requestCode, String resultJson) {
                ShareInfoEntity shareInfoEntity = GsonUtil.from(resultJson, ShareInfoEntity.class);
                if (shareInfoEntity!=null) {
                    iShareListener.setShareInfo(shareInfoEntity);
                }
            }

            // Failures are dropped, so the presenter keeps whatever content it already had, which
            // is null on the first load.
            @Override
            public void failure(int requestCode, String resultJson) {

            }

        },1);
    }
}
