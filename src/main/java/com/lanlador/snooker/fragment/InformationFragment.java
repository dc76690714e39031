/*
 * Pull-to-refresh list of information posts with an optional header list of pinned posts. The
 * constructor sets either a type or a topic. When type is 0 and no topic is set, the fragment adds
 * the header and requests the pinned posts under tag 2, and success fills the header from that
 * reply. Whenever type is 0 at creation, the fragment also registers for the RefreshSnookers
 * broadcast. Login, logout and that broadcast all trigger a pull-down refresh.
 */
package com.lanlador.snooker.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.base.fragment.BaseRefreshLoadHeadFragment;
import com.lanlador.business.SFactory;
import com.lanlador.publics.broadcast.BaseReceiver;
import com.lanlador.publics.callback.LoginStatusListener;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.adapter.InformationAdapter;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.UserUtil;
import com.view.listview.SocListView;

import java.util.ArrayList;

/**
 * type and topic live only in fields set by the extra constructors, not in arguments; the
 * annotation silences the lint check on those constructors.
 */
@SuppressLint("ValidFragment")
public class InformationFragment extends BaseRefreshLoadHeadFragment<InformationEntity> implements LoginStatusListener {
    /**
     * Sent as the list type with every page request; getData forces it to 0 whenever topic passes
     * NullUtil.isNotNull.
     */
    private int type;
    /**
     * Starts as the empty string; a non-empty topic turns off both the pinned header and its
     * request.
     */
    private String topic = "";
    private RefreshSnookersReceiver refreshSnookerReceiver;
    private InformationHolder holder;

    public InformationFragment() {

    }

    public InformationFragment(int type) {
        this.type = type;
    }

    public InformationFragment(String topic) {
        this.topic = topic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is still its default 0 for the no-arg and topic constructors, so every fragment
        // except one built with a non-zero type listens for the broadcast.
        if (type == 0) {
            IntentFilter intentFilter = new IntentFilter("RefreshSnookers");
            refreshSnookerReceiver = new RefreshSnookersReceiver();
            context.registerReceiver(refreshSnookerReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null whenever onCreate skipped registration, so unregisterReceiver is never
        // called for a receiver that was never registered.
        if (refreshSnookerReceiver != null) {
            context.unregisterReceiver(refreshSnookerReceiver);
        }
    }

    @Override
    public void success(int tag, String result) {
        super.success(tag, result);
        switch (tag) {
            // Tag 2 is the tag passed to getStickInformations, so this is the pinned-posts reply,
            // parsed as a plain array rather than a Pagination.
            case 2:
                // Tag 2 is requested only when type is 0 and topic is empty. That is also when
                // getHeadViewLayoutId returns the header layout whose holder is used here.
                if (type == 0) {
                    final ArrayList<InformationEntity> topList = GsonUtil.from(result, new TypeToken<ArrayList<InformationEntity>>() {
                    }.getType());
                    InformationAdapter topAdapter = new InformationAdapter(context, topList, true);
                    holder.listview.setDividerHeight(0);
                    holder.listview.setAdapter(topAdapter);
                    holder.listview.requestFocusFromTouch();
                    holder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent mIntent = new Intent(context, InformationDetailActivity.class);
                            mIntent.putExtra("InformationID", topList.get(position).id);
                            startActivity(mIntent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void failure(int tag, String result) {
        super.failure(tag, result);
        // The header list is hidden after a failed pinned request only when a header layout is in
        // use, since holder is built from that header.
        if (tag == 2 && getHeadViewLayoutId() != 0) {
            holder.listview.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getHeadViewLayoutId() {
        // Returning 0 means no header; the header appears only for type 0 with an empty topic.
        return type == 0 && TextUtils.isEmpty(topic) ? R.layout.public_soclistview : 0;
    }

    @Override
    protected void initHeadHolder(View headview) {
        holder = new InformationHolder(headview);
    }

    @Override
    protected BaseDyeAdapter<InformationEntity> getAdapter() {
        return new InformationAdapter(context, list);
    }

    @Override
    protected void getData(int datatype) {
        if (NullUtil.isNotNull(topic)) {
            type = 0;
        }
        // Datatype 24 requests a page with no date, plus the pinned posts for the plain list
        // without a topic. Datatype 48 sends the first row's createDate and is skipped when nobody
        // is logged in.
        if (datatype == 24) {
            if (type == 0 && TextUtils.isEmpty(topic)) {
                SFactory.getSnookerService().getStickInformations(callback, 2);
            }
            SFactory.getSnookerService().getInformationList(callback, datatype, type, pageNo, topic, "");
        } else if (datatype == 48) {
            /** 未登录时不请求 */
            if (UserUtil.isLogin(context)) {
                String createDate = "";
                if (NullUtil.isNotNull(list)) {
                    createDate = list.get(0).createDate;
                }
                SFactory.getSnookerService().getInformationList(callback, datatype, type, pageNo, topic, createDate);
            } else {
                // No request is sent in this branch, so the refresh indicator is stopped here
                // instead of waiting for a reply.
                pullToRefreshListView.onRefreshComplete();
            }
        }
    }

    @Override
    protected ArrayList<InformationEntity> getList(int tag, String result) {
        TypeToken<Pagination<InformationEntity>> typeToken = new TypeToken<Pagination<InformationEntity>>() {
        };
        Pagination<InformationEntity> mPagination = GsonUtil.from(result, typeToken);
        return mPagination.list;
    }

    @Override
    protected void onPullItemClick(int position) {
        Intent mIntent = new Intent(context, InformationDetailActivity.class);
        mIntent.putExtra("InformationID", list.get(position).id);
        startActivity(mIntent);
    }

    /**
     * 登录成功刷新列表
     */
    @Override
    public void userLoginSuccess() {
        onPullDownToRefresh();
    }

    /**
     * 退出成功刷新列表
     */
    @Override
    public void userExitSuccess() {
        onPullDownToRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_pullrefresh_listview_return_top;
    }

    /**
     * 头视图控制器
     */
    class InformationHolder extends HeadHolder {
        @Bind(R.id.listview)
        SocListView listview;

        public InformationHolder(View headview) {
            super(headview);
        }
    }

    /**
     * 收到刷新广播后回到顶部并刷新列表
     */
    private class RefreshSnookersReceiver extends BaseReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            returnTop();
            onPullDownToRefresh();
        }
    }
}
