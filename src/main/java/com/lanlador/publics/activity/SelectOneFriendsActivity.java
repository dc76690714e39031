/*
 * Lets the user pick one followed contact and then sends or forwards content to that contact.
 * initData requests the follows list with request id 1, and success parses the paginated reply
 * into PersonEntity objects. initFriendsData then sorts them, records where each initial first
 * appears for the side bar, and hands the sorted list to the adapter. Touching the side bar
 * scrolls to the recorded index. Tapping a row asks for confirmation, and sendMsg then uses the
 * "msgId" and "imgPath" intent extras to forward a message or send an image before opening the
 * chat.
 */
package com.lanlador.publics.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.view.divider.DividerDecoration;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.ease.ui.EaseChatActivity;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.social.adapter.SelectPersonSingleAdapter;
import com.lanlador.my.social.entity.PersonEntity;
import com.lanlador.my.social.entity.UserInfoEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.PingYinUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

@SuppressLint("UseValueOf")
public class SelectOneFriendsActivity extends BaseActivity implements OnQuickSideBarTouchListener {

    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SelectPersonSingleAdapter selectPersonSingleAdapter;

    /**
     * Holds entries in arrival order until initFriendsData sorts them in place. The same list is
     * then given to the adapter, so a clicked adapter position indexes the right entry here.
     */
    public ArrayList<PersonEntity> allPersonEntities = new ArrayList<PersonEntity>();//好友列表数据

    /**
     * Maps each initial to the index of the first sorted entry that has it. For example, sorted
     * initials A, A, B give A→0 and B→2.
     */
    HashMap<String, Integer> letters = new HashMap<String, Integer>();
    /**
     * Holds the distinct initials in sorted order, which is the letter set shown on the side bar.
     */
    private ArrayList<String> customLetters = new ArrayList<String>();

    @Override
    public void success(int id, String json) {
        // Id 1 matches the request id passed to getAllFollowsList in initData.
        switch (id) {
            case 1:
                Pagination<UserInfoEntity> mMemberInfoPageEntity = GsonUtil.from(json, new TypeToken<Pagination<UserInfoEntity>>() {
                });
                for (UserInfoEntity info : mMemberInfoPageEntity.list) {
                    // Entries whose nickname fails NullUtil.isNotNull are dropped, so they get no
                    // row and no side-bar letter.
                    if (NullUtil.isNotNull(info.nickname)) {
                        PersonEntity entity = new PersonEntity(info.nickname, info.address, PingYinUtil.chineneToSpell(this, info.nickname), info.avatar, info.userId, info.billiardTypeId, info.gender, info.billiardSkillLevel, info.grade);
                        allPersonEntities.add(entity);
                    }
                }
                initFriendsData();
                break;
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        // A letter with no contacts still shows the tip text but leaves the scroll position
        // unchanged.
        if (letters.containsKey(letter)) {
            recyclerView.scrollToPosition(letters.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);//显示
    }

    @Override
    public void initView() {
        super.initView();
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);//设置布局显示
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        // The reply arrives through success with id 1, which fills the list and the adapter.
        SFactory.getImService().getAllFollowsList(callback, 1);
        selectPersonSingleAdapter = new SelectPersonSingleAdapter(context);
        // Position is used directly as an index into allPersonEntities, so it relies on the
        // adapter holding that same sorted list.
        selectPersonSingleAdapter.setOnItemClickListener((view, position) ->
                onItemClickEvent(allPersonEntities.get(position)));

        recyclerView.setAdapter(selectPersonSingleAdapter);
        // Sticky headers draw the group header for each row, using the header data the adapter
        // supplies.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(selectPersonSingleAdapter);
        recyclerView.addItemDecoration(headersDecor);
        //添加分割线
        recyclerView.addItemDecoration(new DividerDecoration(context));
    }


    private void initFriendsData() {

        // An empty result closes the screen and shows a "no friends" toast instead of an empty
        // list.
        if (allPersonEntities == null || allPersonEntities.size() == 0) {
            this.finish();
            SToast.showShort(this, getResources().getString(R.string.no_friends));
        } else {
            // The sort must come first because the loop below starts a new group only when an
            // initial differs from its neighbour. For example, A, B, B, C give customLetters [A,
            // B, C] and letters A→0, B→1, C→3.
            Collections.sort(allPersonEntities, comparator);//对次集合数据进行排序
            for (int i = 0; i < allPersonEntities.size(); i++) {
                String currentStr = allPersonEntities.get(i).personInitials;
                // The first entry is compared with " ", so it always starts a group unless its own
                // initial is " ".
                String previewStr = (i - 1) >= 0 ? allPersonEntities.get(i - 1).personInitials : " ";
                if (!previewStr.equals(currentStr)) {
                    customLetters.add(currentStr);
                    letters.put(currentStr, i);
                }
            }
            quickSideBarView.setLetters(customLetters);//快速滚动条设置字母集合
            selectPersonSingleAdapter.setList(allPersonEntities);
        }
    }

    /**
     * 点击发送消息
     */
    private void onItemClickEvent(PersonEntity entity) {
        // The dialog text is the "send to" prompt followed by the contact's name. Only the
        // positive button goes on to send.
        DialogUtil.instanceMaterialDialog(context, true, getString(R.string.tips_send_msg_to) + entity.personName, (dialog1, which) -> {

            if (which == DialogAction.POSITIVE) {
                sendMsg(entity);
            }
        });
    }

    private void sendMsg(PersonEntity personEntity) {
        if (personEntity != null) {
            // Callers pass "msgId" to forward an existing chat message and "imgPath" to send a
            // local image file. Either extra may be absent.
            String msgId = getIntent().getStringExtra("msgId");
            String imgPath = getIntent().getStringExtra("imgPath");
            Bundle bundle = new Bundle();
            if (NullUtil.isNotNull(msgId)) {
                // Any open EaseChatActivity is popped first, so the chat started below is a fresh
                // one that receives forward_msg_id.
                ActivityStackUtil.getInstanse().popActivity(EaseChatActivity.class);
                bundle.putString("forward_msg_id", msgId);
                //保存头像和昵称
                ImHelper.getInstance().saveUserInfo(String.valueOf(personEntity.userId), personEntity.personHead, personEntity.personName);
            }

            // The image is sent right away through the chat client, before the chat screen opens.
            if (NullUtil.isNotNull(imgPath)) {
                //保存头像和昵称
                ImHelper.getInstance().saveUserInfo(String.valueOf(personEntity.userId), personEntity.personHead, personEntity.personName);
                //创建一条图片类型的消息
                EMMessage message = EMMessage.createImageSendMessage(imgPath, false, String.valueOf(personEntity.userId));
                if (message != null) {
                    //设置扩展字段
                    ImHelper.getInstance().setAttribute(message, String.valueOf(personEntity.userId));
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
            }
            // The chat is opened for the chosen user even when neither extra is present.
            bundle.putString("userId", String.valueOf(personEntity.userId));
            ActivityUtil.startActivity(context, EaseChatActivity.class, bundle);
            finish();
        }
    }

    @Override
    public int getMenuTextRes() {
        return 0;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_select_friend);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_quick_side_bar_default;
    }

    /**
     * Orders entries by personInitials using String.compareTo, which compares UTF-16 code units,
     * so uppercase letters sort before lowercase. Every entity must have non-null initials.
     */
    private Comparator<PersonEntity> comparator = (lhs, rhs) -> {
        String a = lhs.personInitials;
        String b = rhs.personInitials;
        int flag = a.compareTo(b);
        if (flag == 0) {
            flag = a.compareTo(b);
        }
        return flag;
    };
}
