/*
 * Lists the signed-in user's member cards inside a sliding Panel whose start offset depends on the
 * card count passed in the Intent. Cards are fetched on a background thread, and the results go
 * back to the UI through the handler as message codes. Picking a card animates every other row off
 * the bottom of the screen and lifts the chosen row near the top, showing tips and the card's
 * description. restoreList plays the reverse animations and hides the extras again. selectedView
 * is shared between these steps.
 */
package com.lanlador.vipcard.act;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.R;
import com.lanlador.adapter.VipCardAdapter;
import com.lanlador.business.url.Url;
import com.lanlador.common.core.ComBaseActivity;
import com.lanlador.model.ApiResponse;
import com.lanlador.myUI.card.CardPanelListener;
import com.lanlador.myUI.card.Panel;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCardActivity extends ComBaseActivity implements CardPanelListener {
    private ListView cardList;
    Panel cardDrawer;
    private ImageView cardBoxView;
    VipCardAdapter adapter;
    private LinearLayout detailLayout;
    private TextView tipsView;
    private int screenHeight;
    private float density;
    private final int maxCards = 100;
    List cards;
    public static Map cardCache = new HashMap();
    /**
     * Must be set before closeVip_Card_List runs, because that method and restoreList read its
     * card_intr_layout.
     */
    public View selectedView;
    private Button handleButton;
    public Map params = new HashMap();
    /**
     * Stays 1 when the "cardcount" extra is missing or not numeric.
     */
    int cardCount = 1;

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.vip_card;
    }

    @Override
    public final void initViews() {
        cardList = (ListView) findViewById(R.id.vip_card_list);
        adapter = new VipCardAdapter(this);
        cardList.setAdapter(adapter);
        cardDrawer = (Panel) findViewById(R.id.vip_card_slidingdrawer);
        try {
            // A missing extra (null) or non-numeric text throws NumberFormatException, which is
            // caught, so cardCount keeps its previous value.
            cardCount = Integer.parseInt(getIntent().getStringExtra("cardcount"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // For example, one card gives 1 - 0.65 + 0.05 = 0.40, and two cards give 1 - 1.3 + 0.05 =
        // -0.25.
        cardDrawer.offsetRatio = (float) (1 - (0.65 * cardCount) + 0.05);//展开、关闭时起始位置计算
        cardDrawer.setPanelState(true, false);
        cardDrawer.invalidate();
        cardDrawer.setPanelListener(this);
        handleButton = (Button) findViewById(R.id.panelHandle);
        // Clears any touch listener on the handle, so it reacts only through the click listener
        // set next.
        handleButton.setOnTouchListener(null);
        handleButton.setOnClickListener(new HandleClickListener(this));
        cardBoxView = (ImageView) findViewById(R.id.vip_card_box);
        detailLayout = (LinearLayout) findViewById(R.id.vip_card_detail_layout);
        tipsView = (TextView) findViewById(R.id.car_tips);
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        density = metric.density;

        ApplicationConfig.listStack.add(this);
    }

    @Override
    protected final void initListeners() {
        cardList.setOnItemClickListener(new CardItemClickListener(this));
    }

    @Override
    public final void loadData() {
        // Fetches only while no card list has been parsed. A parse that yields null leaves cards
        // null, so a later call fetches again.
        if (cards == null) {
            long userId = ApplicationConfig.getUser().getId();
            new LoadCardsThread(this, userId).start();
            ApplicationConfig.debugMode = false;
        }
    }

    @Override
    public final void enableHandle() {
        handleButton.setEnabled(true);
    }

    @Override
    public final void disableHandle() {
        handleButton.setEnabled(false);
    }

    /**
     * Requests "memcards/<userId>" with isUse=1; userId 42 gives "memcards/42". Results reach the
     * handler as what=4 for empty data, what=5 with the response data as obj for a non-1 code, and
     * 6 when parsing yields null. Otherwise cards is assigned before CardDataThread starts.
     */
    public final void loadMemberCard(Long userId) {
        Message msg = new Message();
        String path = "memcards/" + userId;
        String params = "isUse=1";
        ApiResponse result = NetworkUtil.request(Url.IP_INTERFACE, path, params);
        if (result.code == 1) {
            if ("".equals(result.data)) {
                msg.what = 4;
                handler.sendMessage(msg);
            } else {
                Log.v("info", result.data);
                cards = StringUtil.parseMemberCards(result.data);
                if (cards == null)
                    handler.sendEmptyMessage(6);
                else new CardDataThread(this).start();
            }
        } else {
            msg.what = 5;
            msg.obj = result.data;
            handler.sendMessage(msg);
        }
    }

    // 选择某一张卡片
    public void closeVip_Card_List(View view) {
        // getChildAt returns null for indexes with no child view attached, and translateViewDown
        // ignores null.
        for (int i = 0; i < cardList.getCount(); i++) {
            View childView = cardList.getChildAt(i);
            if (childView != view) {
                translateViewDown(childView);
            }
        }
        translateViewTop(view);
        // The list stays disabled until restoreList enables it again, so no other card can be
        // picked meanwhile.
        cardList.setEnabled(false);
        tipsView.setVisibility(View.VISIBLE);
        LinearLayout descLayout = (LinearLayout) selectedView.findViewById(R.id.card_intr_layout);
        descLayout.setVisibility(View.VISIBLE);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.vip_card_tips);
        tipsView.startAnimation(anim);
        descLayout.startAnimation(anim);
    }

    public void addVipCard(View view) {
        Intent intent = new Intent(this, VipaddcardAct.class);
        startActivity(intent);
    }

    public void translateViewDown(View view) {
        if (view == null) {
            return;
        }
        // With top 120 and screen height 800, the row slides from 120 to 920 px below its place,
        // off the screen. FillAfter keeps it there.
        int downset = Math.abs(view.getTop());
        int nextDept = getWindowManager().getDefaultDisplay().getHeight() + downset;
        Animation animation = new TranslateAnimation(0.0f, 0.0f, downset, nextDept);
        animation.setInterpolator(this, android.R.anim.accelerate_interpolator);
        animation.setFillAfter(true);
        animation.setDuration(400);
        view.startAnimation(animation);
    }

    public void openListUp(View view) {
        if (view == null) {
            return;
        }
        // Starts the row a screen height plus its top below its place and slides it back to offset
        // 0, undoing translateViewDown.
        int nextDept = getWindowManager().getDefaultDisplay().getHeight() + view.getTop();//让视图上移动 
        Animation animation = new TranslateAnimation(0.0f, 0.0f, nextDept, 0.0f);
        animation.setInterpolator(this, android.R.anim.accelerate_interpolator);
        animation.setFillAfter(true);
        animation.setDuration(400);
        view.startAnimation(animation);
    }

    public final void restoreList() {
        for (int i = 0; i < cardList.getCount(); i++) {
            View childView = cardList.getChildAt(i);
            if (childView != selectedView)
                openListUp(childView);
            else {
                int nextDept = selectedView.getTop();
                // Reverses translateViewTop. With top 300 and density 2, the row starts at -250 px
                // and returns to 0.
                Animation animation = new TranslateAnimation(0.0f, 0.0f, -nextDept + (25.0f * density), 0.0f);
                animation.setInterpolator(this, android.R.anim.accelerate_interpolator);
                animation.setFillAfter(true);
                animation.setDuration(400);
                selectedView.startAnimation(animation);
            }
        }
        cardList.setEnabled(true);
        tipsView.setVisibility(View.GONE);
        // Guarded here, unlike in closeVip_Card_List, so restoring works even when no card was
        // chosen.
        if (selectedView != null) {
            LinearLayout descLayout = (LinearLayout) selectedView.findViewById(R.id.card_intr_layout);
            descLayout.setVisibility(View.GONE);
        }
    }

    public void reBack(View v) {
        this.finish();
    }

    public void translateViewTop(View view) {
        int t = view.getTop();
        // Moves the row up by its top, less 25 dp, so it rests 25 dp below the list top. With
        // t=300 and density 1.5, the offset is -262.5 px.
        Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -t + (25.0f * density));
        animation.setInterpolator(this, android.R.anim.linear_interpolator);
        animation.setFillAfter(true);
        animation.setDuration(400);
        view.startAnimation(animation);
    }

    /**
     * Built when the activity is constructed, so it exists before any loading thread posts the
     * codes that loadMemberCard sends.
     */
    Handler handler = new VipCardHandler(this);
}
