/*
 * Search screen for equipment. On open it shows the keyboard, loads the stored recent keywords
 * into a tag row and requests hot keywords with action 1. Each change to the search text requests
 * suggestions with action 2, and those fill an overlay list. Responses come back through success,
 * which branches on the action id. Every path that picks a keyword, whether a tag, a suggestion or
 * the search key, goes through skipToEquipmentList, which stores the keyword, hands it to a
 * results screen and finishes this one.
 */
package com.lanlador.find.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.ListOfGoodsActivity;
import com.lanlador.find.store.adapter.EquipmentSearchAdapter;
import com.lanlador.find.store.db.EquipmentRecentlyUtil;
import com.lanlador.find.store.entity.EquipmentRecentlyEntity;
import com.lanlador.find.store.event.ProductSearchEvent;
import com.lanlador.util.ActivityUtil;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagAdapter;
import com.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EquipmentSearchActivity extends BaseActivity {
    /**
     * 头部搜索栏
     */
    @BindView(R.id.toolbar_edit_text)
    EditText toolbar_edit_text;
    /**
     * 最近搜索
     */
    @BindView(R.id.recently_layout)
    LinearLayout recently_layout;
    @BindView(R.id.tag_recently_layout)
    TagFlowLayout tag_recently_layout;

    /**
     * 热门搜索
     */
    @BindView(R.id.hot_search_layout)
    LinearLayout hot_search_layout;
    @BindView(R.id.tag_hot_layout)
    TagFlowLayout tag_hot_layout;

    /**
     * 拼音搜索
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.esl_search_record_layout)
    FrameLayout esl_search_record_layout;

    /**
     * Shows the suggestion overlay; it gets searchList again after each action-2 response.
     */
    private EquipmentSearchAdapter searchAdapter;
    /**
     * Wraps recentlyList itself, so setRecentlyList has to change that list in place and then call
     * notifyDataChanged rather than assign a new list.
     */
    private TagAdapter<String> recentlyAdapter;
    private ArrayList<String> recentlyList = new ArrayList<>();
    private ArrayList<String> searchList = new ArrayList<>();
    /**
     * Null until the action-1 response arrives; the hot tag click listener reads it by position.
     */
    private ArrayList<String> hotList;
    /**
     * Tag margin in pixels: 7dp converted for the screen density in initView, before any tag view
     * is built.
     */
    private int tagSpace;

    @Override
    public int getContentViewId() {
        return R.layout.equipments_search_layout;
    }

    @Override
    public void initView() {
        super.initView();
        tagSpace = DipUtil.dip2px(context,7f);

        // init 输入框
        KeyBoardUtil.openKeybord(toolbar_edit_text, context);

        // 最近搜索
        recentlyAdapter = new TagAdapter<String>(recentlyList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating against the flow layout with attachToRoot false gives the view layout
                // params from that parent without adding it, and the MarginLayoutParams cast below
                // depends on them.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_tag_item_layout, tag_recently_layout, false);
                ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                // Only left and top margins are set, so each tag is spaced from its neighbour and
                // from the row above.
                layoutParams.setMargins(tagSpace, tagSpace, 0, 0);
                textView.setLayoutParams(layoutParams);
                textView.setText(s);
                return textView;
            }
        };
        tag_recently_layout.setAdapter(recentlyAdapter);
        tag_recently_layout.setOnTagClickListener((view, position, parent) -> {
            // Setting the text also fires onTextChanged, so a suggestion request goes out just
            // before the screen closes.
            toolbar_edit_text.setText(recentlyList.get(position));
            skipToEquipmentList(recentlyList.get(position), true);
            return true;
        });
        // Must run after recentlyAdapter is assigned, since setRecentlyList calls
        // notifyDataChanged on it.
        setRecentlyList();

        // 拼音搜索
        searchAdapter = new EquipmentSearchAdapter(context);
        listview.setAdapter(searchAdapter);
        listview.setOnItemClickListener((parent, view, position, id) -> {
            toolbar_edit_text.setText(searchList.get(position));
            skipToEquipmentList(searchList.get(position), true);
        });

        // ----------------------------------输入回车重设搜索
        toolbar_edit_text.setOnEditorActionListener((view, keyCode, event) -> {
            // Returning true consumes only the search action; any other editor action is left to
            // default handling.
            boolean isEnd = false;
            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                isEnd = true;
                KeyBoardUtil.closeKeybord(toolbar_edit_text, context);
                String text = toolbar_edit_text.getText().toString();
                // An empty field submits the hint instead, such as a searchTip from the intent;
                // with no hint, a toast asks for input and nothing is searched.
                if (TextUtils.isEmpty(text)) {
                    CharSequence hint = toolbar_edit_text.getHint();
                    if(NullUtil.isNotNull(hint)){
                        text = toolbar_edit_text.getHint().toString();
                        // Passed false because the field is still empty, and a selection at the
                        // hint's length would be out of range for it.
                        skipToEquipmentList(text, false);
                    }else {
                        SToast.showString(context,R.string.search_equipment);
                    }
                } else {
                    skipToEquipmentList(text, true);
                }
            }
            return isEnd;
        });
    }

    @OnTextChanged(R.id.toolbar_edit_text)
    void onTextChanged(CharSequence s) {
        // 显示拼音搜索
        SFactory.getStoreService().getProductSearchRecord(callback, 2, s.toString());
    }

    @OnClick({R.id.delete_recently})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.delete_recently: {
                // 清掉最近搜索
                EquipmentRecentlyUtil.getInstance().clear();
                setRecentlyList();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 进入器材选购
     */
    private void skipToEquipmentList(String text, boolean isClickHintText) {
        // Puts the cursor after the text just set in the field; skipped when the keyword came from
        // the hint.
        if (isClickHintText) {
            toolbar_edit_text.setSelection(text.length());
        }

        // 更新最近搜索数据库
        EquipmentRecentlyUtil.getInstance().add(text);

        // 跳转
        KeyBoardUtil.closeKeybord(toolbar_edit_text, context);

        // If a ListOfGoodsActivity is already on the activity stack, it gets the keyword through
        // the event bus, and no second instance is started.
        Activity myEquipmentsActivity = ActivityStackUtil.getInstanse()
                .getActivityByClass(ListOfGoodsActivity.class);
        if (myEquipmentsActivity != null) {
            EventBus.getDefault().post(new ProductSearchEvent(text));
        } else {
            ActivityUtil.startActivity(context, ListOfGoodsActivity.class, "keyword", text);
        }
        if (esl_search_record_layout.getVisibility() == View.VISIBLE) {
            esl_search_record_layout.setVisibility(View.GONE);
        }
        // Finishes in both branches, so every submitted search closes this screen.
        finish();

    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the suggestion overlay; the next one leaves the screen.
        if (esl_search_record_layout.getVisibility() == View.VISIBLE) {
            esl_search_record_layout.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    @Override
    protected void success(int action, String response) {
        super.success(action, response);
        switch (action) {
            case 1:
                // Action 1 answers the hot search request from initData; the body is parsed as a
                // JSON array of strings.
                hotList = GsonUtil.from(response, new TypeToken<ArrayList<String>>() {
                });
                if (NullUtil.isNotNull(hotList)) {
                    hot_search_layout.setVisibility(View.VISIBLE);

                    // This local adapter is separate from the suggestion field of the same name
                    // and is rebuilt on each action-1 response.
                    TagAdapter<String> searchAdapter=new TagAdapter<String>(hotList) {

                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_tag_item_layout, tag_recently_layout, false);
                            ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                            layoutParams.setMargins(tagSpace, tagSpace, 0, 0);
                            textView.setLayoutParams(layoutParams);
                            textView.setText(s);
                            return textView;
                        }
                    };
                    tag_hot_layout.setAdapter(searchAdapter);
                    tag_hot_layout.setOnTagClickListener((view, position, parent) -> {
                        toolbar_edit_text.setText(hotList.get(position));
                        skipToEquipmentList(hotList.get(position), true);
                        return true;
                    });
                } else {
                    hot_search_layout.setVisibility(View.GONE);
                }
                break;
            // 拼音搜索
            case 2:
                // Action 2 carries suggestions for the text typed; searchEquipment checks for a
                // null result before copying it.
                ArrayList<String> pinyinList = GsonUtil.from(response,
                        new TypeToken<ArrayList<String>>() {
                        });
                searchEquipment(pinyinList);
                break;
        }
    }

    @Override
    protected void failure(int action, String response) {
        super.failure(action, response);
    }

    /**
     * 搜索器材
     */
    private void searchEquipment(ArrayList<String> searchEquipmentList) {
        // Cleared and refilled in place, so the click listener, which reads searchList by
        // position, and the adapter work from the same entries.
        if (NullUtil.isNotNull(searchList)) {
            searchList.clear();
        }

        if (NullUtil.isNotNull(searchEquipmentList)) {
            searchList.addAll(searchEquipmentList);
        }
        searchAdapter.setList(searchList);

        // The overlay is shown when the new suggestions pass the isNotNull check and hidden
        // otherwise.
        if (NullUtil.isNotNull(searchList)) {
            esl_search_record_layout.setVisibility(View.VISIBLE);
        } else {
            esl_search_record_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置最近搜索
     */
    private void setRecentlyList() {
        // Reads every stored keyword, shown in the order queryAll returns.
        List<EquipmentRecentlyEntity> equipmentRecentlyEntityList = EquipmentRecentlyUtil.getInstance().queryAll();
        if (NullUtil.isNotNull(recentlyList)) {
            recentlyList.clear();
        }
        if (NullUtil.isNotNull(equipmentRecentlyEntityList)) {
            recently_layout.setVisibility(View.VISIBLE);
            for (EquipmentRecentlyEntity entity : equipmentRecentlyEntityList) {
                recentlyList.add(entity.keyword);
            }
        } else {
            recently_layout.setVisibility(View.GONE);
        }
        recentlyAdapter.notifyDataChanged();
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // The optional searchTip extra becomes the hint, which a search on an empty field then
        // submits.
        String searchTip=intent.getStringExtra("searchTip");
        if(NullUtil.isNotNull(searchTip)){
            toolbar_edit_text.setHint(searchTip);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // 热门搜索
        SFactory.getStoreService().getProductHotSearchRecord(callback, 1);
    }
}
