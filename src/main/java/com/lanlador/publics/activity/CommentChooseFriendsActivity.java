/*
 * Lets the user pick one followed user and returns that person to the calling screen. initData
 * requests every follow. success turns each user who has a nickname into a PersonEntity, sorts the
 * list by initials and builds a letter index for the quick side bar. A tap on a row returns that
 * entity as the activity result. If no one is left, an empty view appears, with a button that
 * opens RecommendUserActivity.
 */
package com.lanlador.publics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.view.divider.DividerDecoration;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.activity.RecommendUserActivity;
import com.lanlador.my.social.adapter.SelectPersonAdapter;
import com.lanlador.my.social.entity.PersonEntity;
import com.lanlador.my.social.entity.UserInfoEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.PingYinUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * 评论,选择好友
 */
public class CommentChooseFriendsActivity extends BaseActivity implements OnQuickSideBarTouchListener {

    @BindView(R.id.btn_empty) Button btn_empty;
    @BindView(R.id.quickSideBarTipsView) QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.quickSideBarView) QuickSideBarView quickSideBarView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(com.zalneto.android.core.R.id.public_empty_view) RelativeLayout public_empty_view;
    @BindView(R.id.tv_empty_text) TextView tv_empty_text;
    /**
     * success calls setList on this adapter, so initView must create it before a response arrives.
     */
    private SelectPersonAdapter mSelectPersonAdapter;

    /**
     * Every person built from responses; success adds to it and then sorts it in place.
     */
    public ArrayList<PersonEntity> allPersonEntities = new ArrayList<>();
    /**
     * Maps each distinct initial to the index of its first person in the sorted list, which
     * onLetterChanged uses to scroll.
     */
    HashMap<String, Integer> letters = new HashMap<>();
    /**
     * Distinct initials in sorted order, handed to the side bar as its letters.
     */
    private ArrayList<String> customLetters = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.public_quick_side_bar_default;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_select_friend);
    }

    @Override
    public void success(int requestCode, String resultJson) {
        switch (requestCode) {
            // Request code 1 matches the one initData passes to getAllFollowsList.
            case 1:
                Pagination<UserInfoEntity> mMemberInfoPageEntity = GsonUtil.from(resultJson, new TypeToken<Pagination<UserInfoEntity>>() {
                });
                // Users whose nickname NullUtil rejects are skipped and never appear in the list.
                for (UserInfoEntity info : mMemberInfoPageEntity.list) {
                    if (NullUtil.isNotNull(info.nickname)) {
                        PersonEntity entity = new PersonEntity(info.nickname, info.address, PingYinUtil.chineneToSpell(this, info.nickname), info.avatar, info.userId, info.billiardTypeId, info.gender, info.billiardSkillLevel, info.grade);
                        allPersonEntities.add(entity);
                    }
                }
                // With no people, the side bar is hidden and the empty view offers a way to find
                // users to follow.
                if (allPersonEntities == null || allPersonEntities.size() == 0) {
                    public_empty_view.setVisibility(View.VISIBLE);
                    quickSideBarView.setVisibility(View.GONE);
                    tv_empty_text.setText(R.string.empty_text_no_friend);
                    btn_empty.setVisibility(View.VISIBLE);
                    btn_empty.setText(R.string.empty_button_text_find_reiend);
                    btn_empty.setOnClickListener(view -> ActivityUtil.startActivity(context, RecommendUserActivity.class));
                    return;
                }
                public_empty_view.setVisibility(View.GONE);
                quickSideBarView.setVisibility(View.VISIBLE);
                // Comparing personInitials with String.compareTo puts people with the same initial
                // next to each other, which the index loop below depends on.
                Collections.sort(allPersonEntities, (lhs, rhs) -> {
                    String a = lhs.personInitials;
                    String b = rhs.personInitials;
                    int flag = a.compareTo(b);
                    if (flag == 0) {
                        return a.compareTo(b);
                    } else {
                        return flag;
                    }
                });
                // Example: sorted initials A, A, B, D give customLetters [A, B, D] and letters
                // {A=0, B=2, D=3}. Index 0 is compared with a single space, so it starts a group
                // unless its own initial is a space.
                for (int i = 0; i < allPersonEntities.size(); i++) {
                    String currentStr = allPersonEntities.get(i).personInitials;
                    String previewStr = (i - 1) >= 0 ? allPersonEntities.get(i - 1).personInitials : " ";
                    if (!previewStr.equals(currentStr)) {
                        customLetters.add(currentStr);
                        letters.put(currentStr, i);
                    }
                }
                quickSideBarView.setLetters(customLetters);
                mSelectPersonAdapter.setList(allPersonEntities);
                break;
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        // Only letters that start a group scroll the list. Any other letter just updates the tip
        // view.
        if (letters.containsKey(letter)) {
            recyclerView.scrollToPosition(letters.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The tip is shown only while a finger is on the side bar.
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null entity leaves the activity open and returns nothing.
     */
    private void sendToPerson(PersonEntity personEntity) {
        if (personEntity != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("personEntities", personEntity);
            intent.putExtras(bundle);
            // The caller receives result code 2, with the chosen person stored under the key
            // personEntities.
            setResult(2, intent);
            overridePendingTransition(com.zalneto.android.core.R.anim.zoom_enter, com.zalneto.android.core.R.anim.zoom_exit);
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mSelectPersonAdapter = new SelectPersonAdapter(context);
        // The tapped row's position is read back from the adapter, so it must match the sorted
        // list given in setList.
        mSelectPersonAdapter.setOnItemClickListener((view, position) -> {
            PersonEntity entity = mSelectPersonAdapter.getListItem(position);
            sendToPerson(entity);
        });
        recyclerView.setAdapter(mSelectPersonAdapter);
        // The sticky headers take their groups from the adapter, and the divider decoration is
        // added after them.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mSelectPersonAdapter);
        recyclerView.addItemDecoration(headersDecor);
        recyclerView.addItemDecoration(new DividerDecoration(context));
    }

    @Override
    public void initData() {
        super.initData();
        // The answer comes back through success with request code 1.
        SFactory.getImService().getAllFollowsList(callback, 1);
    }

}
