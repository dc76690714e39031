/*
 * Adapter that fills each system-message row of a RecyclerView from a MessageEntity, showing the
 * title, the time text and formatted content in colors chosen by read state. The base adapter gets
 * the layout id and the holder through getContentViewId and getHolder, then calls setView for each
 * row. Tapping the content reports that row's position to the callback given at construction.
 */
package com.lanlador.my.message.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ShowUtil;
import com.view.textview.SContentTextView;

/**
 * 描述: 系统消息
 */

public class MySystemMessageAdapter extends BaseRecyclerAdapter<MessageEntity> {
    /**
     * Receives the adapter position of a row whose content view was tapped; it is set once in the
     * constructor and never replaced.
     */
    private SCallBack<Integer> callBack;
    public MySystemMessageAdapter(Context context, SCallBack<Integer> callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_message_system_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View mRootView) {
        return new MySystemMessageHolder(mRootView);
    }

    @Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder holder, final int position, final MessageEntity data) {
        MySystemMessageHolder newHolder = (MySystemMessageHolder) holder;
        newHolder.tv_news_title.setText(data.msg);
        newHolder.tv_news_time.setText(data.createDateDesc);
        SpannableStringUtil.formatContent(context, data.content, newHolder.tv_news_content);
        //已读用提示色，未读用主文字色
        int mResColor = data.is_read  ? com.zalneto.android.core.R.color.textColorHint : R.color.textColorPrimary ;
        newHolder.tv_news_title.setTextColor(ContextCompat.getColor(context,  mResColor ) );
        newHolder.tv_news_content.setTextColor( ContextCompat.getColor(context, mResColor ) );

        ShowUtil.setTextAddRough(newHolder.tv_news_title);

        // The lambda captures the position passed to this bind, so the callback gets the index the
        // row had when it was last bound.
        newHolder.tv_news_content.setOnClickListener(view -> callBack.onCallBack(position));
    }

    @Override
    public void set(int position, MessageEntity messageEntity) {
        // Writes the entity into the list returned by getList() at the given index; nothing here
        // asks the view to redraw that row.
        getList().set(position, messageEntity);
    }

    class MySystemMessageHolder extends RecyclerViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tv_news_title;
        @BindView(R.id.tv_news_time)
        TextView tv_news_time;
        @BindView(R.id.tv_news_content)
        SContentTextView tv_news_content;

        MySystemMessageHolder(View view) {
            super(view);
        }
    }
}
