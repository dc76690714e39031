/*
 * Runs the club search screen. It shows saved search history as tappable tags and a grid of
 * recommended clubs. A text field and one button either search or close the screen. initView reads
 * the stored history, sets up both adapters and watches the field so the button label follows
 * whether the field holds text. initData asks the find service for recommended content, and
 * success() takes a flag-1 response as a page of clubs and shows at most six of them. A search,
 * typed or picked from history, opens SearchResultActivity with the query text and then finishes
 * this screen.
 */
package com.lanlador.find.club.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.SearchResultActivity;
import com.lanlador.find.club.db.SearchClubHistoryDbUtil;
import com.lanlador.find.club.db.SearchClubHistoryEntity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.main.adapter.SearchRemamedAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagFlowLayout;
import com.view.gridview.SocGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:俱乐部查找界面
 */
public class ClubSearchActivity extends BaseActivity {
    @BindView(R.id.cs_search)
    TextView cs_search;
    @BindView(R.id.cs_edit)
    EditText cs_edit;
    @BindView(R.id.cs_search_history_linea)
    RelativeLayout csSearchHistoryLinea;
    @BindView(R.id.cs_search_histories)
    TagFlowLayout searchHistories;
    @BindView(R.id.cs_search_remamed_linea)
    LinearLayout cs_search_remamed_linea;
    @BindView(R.id.cs_search_remamed_rcy)
    SocGridView cs_search_remamed_rcy;
    /**
     * Backs the recommendation grid; created in initView and filled by success(), so it must exist
     * before the recommendation response is delivered.
     */
    private SearchRemamedAdapter adapter;
    /**
     * History rows loaded once in initView; the tag adapter and the tag click handler both index
     * this same list.
     */
    private List<SearchClubHistoryEntity> historys;

    @Override
    public int getContentViewId() {
        return R.layout.club_search;
    }

    @Override
    protected boolean isShouldHideInput() {
        return true;
    }

    @Override
    public void success(int flag, String result) {
        super.success(flag, result);
        switch (flag) {
            case 1:
                Pagination<ClubEntity> club = GsonUtil.from(result, new TypeToken<Pagination<ClubEntity>>() {
                });
                ArrayList<ClubEntity> recommanedlist = club.list;
                ArrayList<ClubEntity> list = new ArrayList<>();
                // A null or empty page hides the recommendation section, but setList below still
                // runs with an empty list, so the grid shows no stale clubs.
                if (NullUtil.isNotNull(recommanedlist)) {
                    cs_search_remamed_linea.setVisibility(View.VISIBLE);
                    // Copies at most six entries: a page of 10 clubs gives items 0 to 5, and a
                    // page of 4 gives all 4.
                    for (int i = 0; i < (recommanedlist.size() > 6 ? 6 : recommanedlist.size()); i++) {
                        list.add(recommanedlist.get(i));
                    }
                } else {
                    cs_search_remamed_linea.setVisibility(View.GONE);
                }
                adapter.setList(list);
                break;
        }
    }

    @OnClick(R.id.cs_search)
    void search() {
        // The label is set by the text watcher in initView: 查找 (find) when the field has text, 取消
        // (cancel) when it does not. So this branch saves the query as history for the current
        // user and searches, and any other label just closes the screen.
        if (cs_search.getText().equals("查找")) {
            SearchClubHistoryEntity entity = new SearchClubHistoryEntity();
            entity.userId = UserUtil.getUserId();
            entity.history = cs_edit.getText().toString();
            SearchClubHistoryDbUtil.getInstance().saveSingleHistory(entity);
            searchClubInfo();
        } else {
            finish();
        }
    }

    @OnClick(R.id.cs_clear_search_records)
    void clearSearchHistory() {
        // Asks for confirmation first; only the positive action wipes the history table and hides
        // the history section.
        DialogUtil.instanceMaterialDialog(context, true, R.string.clear_hitory_tip_title, "确认清空所有搜索记录吗？\n清空后将无法恢复", R.string.clear_hitory_tip_p, R.string.clear_hitory_tip_n, (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                SearchClubHistoryDbUtil.getInstance().clearData();
                csSearchHistoryLinea.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds the history list to the tag layout. Each tag inflates item_search_club_history and
     * shows that entry's text. Tapping a tag puts the text in the field, moves the cursor to the
     * end and runs the search at once.
     */
    private void setAdapterData() {
        // Also forces the recommendation section visible, independent of whether any history
        // exists.
        cs_search_remamed_linea.setVisibility(View.VISIBLE);
        if (NullUtil.isNotNull(historys)) {
            csSearchHistoryLinea.setVisibility(View.VISIBLE);
            com.view.flowlayout.TagAdapter<SearchClubHistoryEntity> hotAdapter = new com.view.flowlayout.TagAdapter<SearchClubHistoryEntity>(historys) {
                @Override
                public View getView(FlowLayout parent, int position, SearchClubHistoryEntity s) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_search_club_history, null);
                    TextView textView = (TextView) view.findViewById(R.id.history_tv);
                    textView.setText(s.history);
                    return view;
                }
            };
            searchHistories.setAdapter(hotAdapter);
            searchHistories.setOnTagClickListener((view, position, parent) -> {
                // position refers to historys, the same list handed to the tag adapter, so the tag
                // and the entry stay aligned.
                cs_edit.setText(historys.get(position).history);
                ShowUtil.setEditableToEnd(cs_edit);
                searchClubInfo();
                // Returning true marks the tag click as handled.
                return true;
            });
        } else {
            csSearchHistoryLinea.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        cs_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When NullUtil judges the text absent, the button offers cancel; otherwise it
                // offers find, which is the label search() checks for.
                if (!NullUtil.isNotNull(editable.toString())) {
                    cs_search.setText("取消");
                } else {
                    cs_search.setText("查找");
                }
            }
        });
        // History is read from the database once here and is not re-read on its own after a search
        // or a clear.
        historys = SearchClubHistoryDbUtil.getInstance().getHistory();
        if (NullUtil.isNotNull(historys)) {
            csSearchHistoryLinea.setVisibility(View.VISIBLE);
            setAdapterData();
        } else csSearchHistoryLinea.setVisibility(View.GONE);
        cs_search_remamed_linea.setVisibility(View.VISIBLE);
        adapter = new SearchRemamedAdapter(context);
        cs_search_remamed_rcy.setAdapter(adapter);
        // Opens club details for the tapped grid item, passing its id, name, distance and
        // reservation flag.
        cs_search_remamed_rcy.setOnItemClickListener((adapterView, view, position, id) -> {
            ClubEntity clubEntity = adapter.getListItem(position);
            ActivityUtil.startClubDetailActivity(context, clubEntity.id, clubEntity.name,clubEntity.distance,clubEntity.isSupportReserve);
        });
    }

    @Override
    public void initData() {
        // Starts the recommendation request; its result comes back through success(), where flag 1
        // is parsed as a Pagination of ClubEntity.
        SFactory.getFindService().getRecommendContent(callback, 1, 1, null, 4);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen leaves the foreground.
        KeyBoardUtil.closeKeybord(context);
    }

    /**
     * 打开球房搜索结果界面
     */
    private void searchClubInfo() {
        // Reads the untrimmed field text. A non-empty query is passed under the extra key
        // "cityNameEdit" to the result screen and this screen finishes; an empty one only shows a
        // toast asking for a club name.
        showProgress();
        String cityNameEdit = cs_edit.getText().toString();
        if (NullUtil.isNotNull(cityNameEdit)) {
            ActivityUtil.startActivity(context, SearchResultActivity.class, "cityNameEdit", cityNameEdit);
            finish();
        } else {
            SToast.showShort(context, getString(R.string.club_please_input_name));
        }
    }
}
