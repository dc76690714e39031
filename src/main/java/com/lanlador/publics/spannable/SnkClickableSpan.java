/*
 * A clickable span whose content string starts with a scheme prefix. Tapping an "at:" span looks
 * up a user by nickname and opens that user's home page, while "topic:", "http:" and "https:"
 * clicks do nothing. The span also draws its text orange without an underline.
 */
package com.lanlador.publics.spannable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.util.ActivityUtil;
import com.view.textview.SContentTextView;

public class SnkClickableSpan extends ClickableSpan {
    private Context context;
    private String content;

    public SnkClickableSpan(Context context, String content) {
        this.context = context;
        this.content = content;
    }

    public void onClick(View widget) {
        if (content.startsWith("topic:")) {
        } else if (content.startsWith("at:")) {
            // Inside an SContentTextView, the view can veto the span click; otherwise
            // preventNextClick is called on it before the lookup starts.
            if(widget instanceof SContentTextView){
                if (((SContentTextView) widget).ignoreSpannableClick()) {
                    return;
                }
                ((SContentTextView) widget).preventNextClick();
            }
            String atContent=content.replace("at:","");
            // replace strips every "at:", and then the first remaining character is dropped, so
            // "at:@Tom" queries "Tom". An empty remainder makes substring throw.
            final String nickStr=atContent.substring(1,atContent.length());
            SFactory.getMyAttributeService().queryUserDetailByNickName(new RequestCallback2(context) {
                @Override
                public void success(int code, String result) {
                    // userId and nickname are read from the JSON result. A failed lookup is
                    // ignored.
                    ActivityUtil.startHomePageActivity(SnkClickableSpan.this.context, GsonUtil.getString(result,"userId"),GsonUtil.getString(result,"nickname"));
                }

                @Override
                public void failure(int resultCode, String errorMsg) {
                }
            },nickStr);
        } else if (content.startsWith("http:")) {
        } else if (content.startsWith("https:")) {
        }

    }

    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.text_orange));
        ds.setUnderlineText(false);
    }
}
