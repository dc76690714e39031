/*
 * Runs the users' post feed on top of BaseRecyclerFragment. getData asks InfoService for a page
 * with the shared callback and getList parses the reply. savaCacheData stores the reply,
 * showCacheData replays the stored page, and onRefreshSuccess marks read posts and posts unread or
 * red point events. Above the feed, a header list shows the logged-in user's stored drafts;
 * sendWaitingDrafts starts InfoDraftService once per draft tag, and AddDraftToListEvent redraws or
 * resends them. onDraftChanged does nothing until initHeadView has created the draft adapter.
 */
package com.lanlador.info.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NetUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.InfoCacheEntity;
import com.lanlador.info.activity.ChoiceImageActivity;
import com.lanlador.info.activity.InfoPublishActivity;
import com.lanlador.info.adapter.InfoUserAdapter;
import com.lanlador.info.adapter.InfoUserHeaderAdapter;
import com.lanlador.info.db.BestDraftInfoDbUtil;
import com.lanlador.info.db.BestNewInfoIdDbUtil;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.DraftInfoEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.info.event.AddDraftToListEvent;
import com.lanlador.info.event.InfoUnReadCountsEvent;
import com.lanlador.info.event.MsgRedPointEvent;
import com.lanlador.info.service.InfoDraftService;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.floatingactionmenu.FadingBackgroundView;
import com.view.floatingactionmenu.FloatingActionMenu;
import com.view.floatingactionmenu.FloatingActionToggleButton;
import com.view.listview.SocListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * @desc 斯诺克日记: the users' posts, paged by pageNo and cached under tag "103". The current user's
 * drafts stand above the list until InfoDraftService has sent them; the floating menu starts a
 * new post of text, pictures or a recorded video.
 */
@RuntimePermissions
public class InfoUserFragment extends BaseRecyclerFragment<InfoEntity> {

    @BindView(R.id.fatb)
    FloatingActionToggleButton floatingActionToggleButton;
    @BindView(R.id.fading)
    FadingBackgroundView fadingBackgroundView;
    @BindView(R.id.fam)
    FloatingActionMenu floatingActionMenu;
    @BindView(R.id.find_empty_network)
    RelativeLayout find_empty_network;// 无网络时的布局

    //草稿列表
    private InfoUserHeaderAdapter draftAdapter;
    /**
     * Tags of the drafts handed to InfoDraftService in this process, so a draft still uploading is
     * not sent twice when another draft is added.
     */
    private HashSet<String> sendingTags = new HashSet<>();
    /**
     * One cache entity is reused for every save; its tag and JSON are overwritten each time before
     * the update.
     */
    InfoCacheEntity infoCacheEntity = new InfoCacheEntity();

    public static InfoUserFragment newInstance() {
        return new InfoUserFragment();
    }

    //发布: 文字, 图片, 视频
    private void onPublishClick(View view) {
        // The menu closes first, so it also closes when the user is not logged in and nothing
        // starts.
        floatingActionToggleButton.toggleOff();
        if (!UserUtil.isLogin(context)) {
            return;
        }
        switch (view.getId()) {
            case R.id.info_user_publish_text:
                UmengUtil.onEvent(context, "info_publish_text", UserUtil.getNickName());
                ActivityUtil.startActivity(context, InfoPublishActivity.class, "infoType", 1);
                break;
            case R.id.info_user_publish_img:
                UmengUtil.onEvent(context, "info_publish_img", UserUtil.getNickName());
                ActivityUtil.startActivity(context, ChoiceImageActivity.class, "infoType", 1);
                break;
            case R.id.info_user_publish_video:
                UmengUtil.onEvent(context, "info_publish_video", UserUtil.getNickName());
                // Video needs runtime permissions, so it goes through the dispatcher, which calls
                // videoRecord only once all three are granted, and denied or onNeverAskAgain
                // otherwise.
                InfoUserFragmentPermissionsDispatcher.videoRecordWithPermissionCheck(this);
                break;
        }
    }

    /**
     * The same three permissions are listed on videoRecord, denied and onNeverAskAgain;
     * PermissionsDispatcher pairs the handlers by that list, so any change must be made to all
     * three.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void videoRecord() {
        // The recorder itself opens InfoPublishActivity with the video (infoType 9).
        ActivityUtil.startVideoRecorder(context, false, 0);
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void denied() {
        SToast.showString(context, R.string.recoding_video_fail);
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        // The positive button opens the app's settings page and the negative one explains the
        // missing permission; closing the dialog any other way does nothing.
        DialogUtil.showPermissionAlert(context, getString(R.string.not_have_record_video_permission), (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                ActivityUtil.skipToSettingPage(context);
            } else if (which == DialogAction.NEGATIVE) {
                SToast.showString(context, R.string.not_have_record_video_permission_reason);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without forwarding, the dispatcher never learns the user's answer and none of the three
        // handlers run.
        InfoUserFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void initView() {
        super.initView();
        // Tapping the no-network layout retries: it shows progress and reloads through onRefresh.
        find_empty_network.setOnClickListener(v -> {
            showProgress();
            onRefresh();
        });
        rootView.findViewById(R.id.info_user_publish_text).setOnClickListener(this::onPublishClick);
        rootView.findViewById(R.id.info_user_publish_img).setOnClickListener(this::onPublishClick);
        rootView.findViewById(R.id.info_user_publish_video).setOnClickListener(this::onPublishClick);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The new params replace the list's existing ones, with full width, wrapped height and a
        // top margin of minus 10dp that pulls the list up by that much.
        params.setMargins(0, -DipUtil.dip2px(context, 10), 0, 0);
        refreshRecyclerView.setLayoutParams(params);
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.info_user_draft_header;
    }

    @Override
    public void initHeadView(View headview) {
        SocListView draftList = headview.findViewById(R.id.info_user_draft_list);
        // The draft adapter exists only from here on; onDraftChanged checks for it before use.
        draftAdapter = new InfoUserHeaderAdapter(context);
        draftList.setAdapter(draftAdapter);
        // Drafts still waiting from an earlier visit (none failed yet) are sent now.
        sendWaitingDrafts();
    }

    /**
     * 草稿箱: the current user's stored drafts, newest first, as list rows.
     */
    private void showDrafts() {
        ArrayList<InfoEntity> drafts = new ArrayList<>();
        // The table may hold other users' drafts and rows that are not drafts, so rows are
        // filtered by isDraft 1 and the current user's id; when logged out or with nothing stored,
        // the header is cleared.
        List<DraftInfoEntity> stored = BestDraftInfoDbUtil.getInstance().getInfo();
        if (UserUtil.isLogin() && stored != null) {
            for (DraftInfoEntity draft : stored) {
                if (draft.isDraft == 1 && UserUtil.getUserId().equals(draft.userId)) {
                    // Adding at index 0 reverses the stored order: stored A, B, C show as C, B, A.
                    drafts.add(0, toInfoEntity(draft));
                }
            }
        }
        draftAdapter.setList(drafts);
    }

    /**
     * A stored draft as the InfoEntity that InfoUserHeaderAdapter shows and InfoDraftService
     * sends. Picture paths become pictures; a video draft carries its cover as its one picture,
     * and a video of its own (no videoId yet) is marked to be uploaded.
     */
    private InfoEntity toInfoEntity(DraftInfoEntity draft) {
        InfoEntity entity = new InfoEntity();
        entity.tag = draft.tag;
        entity.infoId = draft.infoId;
        entity.userId = draft.userId;
        entity.nickname = draft.nickname;
        entity.avatar = draft.avatar;
        entity.title = draft.title;
        entity.content = draft.content;
        entity.createDateDesc = draft.createDateDesc;
        entity.infoType = draft.infoType;
        entity.videoType = draft.videoType;
        entity.videoId = draft.videoId;
        entity.videoPath = draft.videoPath;
        entity.videoCoverImgPath = draft.videoCoverImgPath;
        entity.videoSize = draft.videoSize;
        entity.isDraft = draft.isDraft;
        entity.isSucceed = draft.isSucceed;
        entity.infoPictures = new ArrayList<>();
        // For a video draft the stored picture paths are not read; only its cover is shown.
        if (draft.infoType == 9) {
            if (!NullUtil.isNotNull(entity.videoId)) {
                // A draft that already has a videoId keeps it; the string resource replaces only
                // an empty one.
                entity.videoId = getString(R.string.forwarding_video_num);
            }
            InfoPicsEntity cover = new InfoPicsEntity();
            cover.url = draft.videoCoverImgPath;
            entity.infoPictures.add(cover);
        } else if (NullUtil.isNotNull(draft.infoPictures)) {
            // infoPictures is stored as a JSON array of path strings; a null parse result leaves
            // the draft without pictures.
            ArrayList<String> paths = GsonUtil.from(draft.infoPictures, new TypeToken<ArrayList<String>>() {
            });
            if (paths != null) {
                for (String path : paths) {
                    InfoPicsEntity pic = new InfoPicsEntity();
                    pic.url = path;
                    entity.infoPictures.add(pic);
                }
            }
        }
        return entity;
    }

    /**
     * flag 2: a draft was saved by InfoPublishActivity, so it is sent; flag 0: a draft was
     * published, so the list reloads; flag 1: a draft failed, was resent or deleted. The draft rows
     * are redrawn for each.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftChanged(AddDraftToListEvent event) {
        if (draftAdapter == null) {
            return;
        }
        // sendWaitingDrafts redraws the rows itself before sending, so this branch needs no
        // showDrafts.
        if (event.flag == 2) {
            sendWaitingDrafts();
        } else {
            // Freeing the tag lets a failed or resent draft be handed to the service again on the
            // next send; a tag not in the set is ignored.
            sendingTags.remove(event.tag);
            showDrafts();
        }
        // The feed is reloaded only when its view exists, after scrolling to the top.
        if (event.flag == 0 && refreshRecyclerView != null) {
            returnTop();
            onRefresh();
        }
    }

    /**
     * Shows the drafts, and hands every draft waiting to be sent (isSucceed 0) that is not on its
     * way yet to InfoDraftService.
     */
    private void sendWaitingDrafts() {
        showDrafts();
        // sendingTags.add returns false for a tag already present, so each draft is sent at most
        // once per fragment instance: with drafts a (sending) and b (new), only b starts the
        // service.
        for (InfoEntity draft : draftAdapter.getList()) {
            if (draft.isSucceed == 0 && sendingTags.add(draft.tag)) {
                Intent intent = new Intent(context, InfoDraftService.class);
                Bundle bundle = new Bundle();
                // The whole draft entity travels in the bundle as a Parcelable under the key
                // "tag".
                bundle.putParcelable("tag", draft);
                intent.putExtras(bundle);
                context.startService(intent);
            }
        }
    }

    private void setNetworkEmptyView() {
        // Returns without change when either view is not there.
        if (find_empty_network == null || refreshRecyclerView == null) {
            return;
        }
        // Exactly one of the no-network layout and the list is visible after this call.
        if (!NetUtil.isNetWorkConnection(context)) {
            find_empty_network.setVisibility(View.VISIBLE);
            refreshRecyclerView.setVisibility(View.GONE);
        } else {
            find_empty_network.setVisibility(View.GONE);
            refreshRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseRecyclerAdapter<InfoEntity> getAdapter() {
        return new InfoUserAdapter(context);
    }

    @Override
    public void getData(int actionType) {
        // The anchor stays empty for any action other than 48 and when the list is empty.
        String bestInfoId = "";
        // Loading more sends the id of the first item shown, so the pages stay anchored to it.
        if ((actionType == 48) && NullUtil.isNotNull(getList())) {
            bestInfoId = getList().get(0).infoId;
        }
        SFactory.getInfoService().getInfoAllUserList(callback, actionType, pageNo, bestInfoId);
    }

    @Override
    public ArrayList<InfoEntity> getList(int actionType, String resultJson) {
        // A reply that does not parse gives null instead of a list.
        Pagination<InfoEntity> pagination = GsonUtil.from(resultJson, new TypeToken<Pagination<InfoEntity>>() {
        });
        return pagination != null ? pagination.list : null;
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        // Reads the page saved by savaCacheData under the same tag; with no cache the no-network
        // check runs, and a cache that fails to parse leaves the list unchanged.
        InfoCacheEntity cacheEntity = CacheDataDbUtil.getInstance().getInfoCacheEntityInfo("103");
        if (NullUtil.isNotNull(cacheEntity)) {
            Pagination<InfoEntity> pagination = GsonUtil.from(cacheEntity.c_infojson, new TypeToken<Pagination<InfoEntity>>() {
            });
            if (pagination != null) {
                setList(pagination.list);
            }
        } else {
            setNetworkEmptyView();
        }
    }

    @Override
    public void savaCacheData(String resultJson) {
        super.savaCacheData(resultJson);
        // The tag must match the one showCacheData reads.
        infoCacheEntity.tag = "103";
        infoCacheEntity.c_infojson = resultJson;
        CacheDataDbUtil.getInstance().updateInfoCacheEntity(infoCacheEntity);
    }

    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        setNetworkEmptyView();
        // The loaded list is passed through HadReadNewInfoIdDbUtil, and its result replaces the
        // shown list before the newest id is recorded.
        ArrayList<InfoEntity> list = HadReadNewInfoIdDbUtil.getInstance().getHadReadInfoId(getList());
        setList(list);
        if (NullUtil.isNotNull(getList())) {
            // The first post's infoId is stored as the newest seen; it is also the item getData
            // sends as its anchor while the list is unchanged.
            BestNewInfoIdDbUtil.getInstance().updateUserInfoId(getList().get(0).infoId);
        }
        // A logged-in user triggers an unread count event; a guest gets a red point event with
        // false.
        if (UserUtil.isLogin()) {
            EventBus.getDefault().post(new InfoUnReadCountsEvent(true));
        } else {
            EventBus.getDefault().post(new MsgRedPointEvent(false));
        }
    }

    /**
     * Rows open their detail through InfoUserAdapter's own content, picture and comment taps.
     */
    @Override
    public boolean isSetItemClick() {
        return false;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_4;
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public boolean isRegistEventBus() {
        // Returns true so the base registers this fragment with EventBus, which onDraftChanged
        // needs in order to receive AddDraftToListEvent.
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_user_list_layout;
    }
}
