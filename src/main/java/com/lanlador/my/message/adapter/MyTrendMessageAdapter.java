/*
 * Adapter that fills each trend-message row from a MessageEntity with a circular avatar of the
 * sender, the sender's nickname, optional reply content and a time label. getContentViewId and
 * getHolder give the base adapter the row layout and holder, and setView binds one row. Tapping
 * the avatar opens HomeCharacterDataActivity for the sender, while tapping the reply content
 * reports the row position to the callback passed to the constructor.
 */
package com.lanlador.my.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ShowUtil;
import com.view.textview.SContentTextView;

/**
 * 描述: 消息-动态消息
 */

public class MyTrendMessageAdapter extends BaseRecyclerAdapter<MessageEntity> {

    private SCallBack<Integer> callBack;
    public MyTrendMessageAdapter(Context context, SCallBack<Integer> callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_message_trend_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View mRootView) {
        return new MyTrendMessageHolder(mRootView) ;
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, final int position, final MessageEntity data) {
        // The cast assumes the holder passed in is the MyTrendMessageHolder built by getHolder.
        MyTrendMessageHolder newHolder = (MyTrendMessageHolder) holder;
        GlideUtil.displayCircleHeader( newHolder.mmti_image, data.sourceUserAvatar);

        newHolder.my_msg_nickname.setText(data.sourceNickName);

        // Rows are recycled, so both branches set visibility: a row that hid empty content must be
        // shown again when it is rebound with content.
        if( NullUtil.isNotNull(data.content) ) {
            newHolder.my_msg_reply_content.setVisibility(View.VISIBLE);
            SpannableStringUtil.formatContent( context, data.content, newHolder.my_msg_reply_content);
        }else {
            newHolder.my_msg_reply_content.setVisibility(View.GONE);
        }

        newHolder.my_msg_time.setText(data.createDateDesc);

        // The click handler captures this row's data, so the "userId" and "userName" extras carry
        // the sender of the item bound last.
        newHolder.mmti_image.setOnClickListener(view -> {
            Intent intent = new Intent(context, HomeCharacterDataActivity.class);
            intent.putExtra("userId", data.sourceUserId);
            intent.putExtra("userName", data.sourceNickName);
            context.startActivity(intent);
        });

        ShowUtil.setTextAddRough(newHolder.my_msg_nickname);

        // Reports the position captured at bind time; the listener is set even while the view is
        // GONE.
        newHolder.my_msg_reply_content.setOnClickListener(view -> callBack.onCallBack(position));
    }

    class MyTrendMessageHolder extends RecyclerViewHolder {
        @BindView(R.id.mmti_image)
        ImageView mmti_image;
        @BindView(R.id.my_msg_nickname)
        TextView my_msg_nickname;
        @BindView(R.id.my_msg_reply_content)
        SContentTextView my_msg_reply_content;
        @BindView(R.id.my_msg_time)
        TextView my_msg_time;

        public MyTrendMessageHolder(View view) {
            super(view);
        }
    }
}
