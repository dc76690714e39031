/*
 * Runs the news home screen: a tab bar over a pager of twelve category pages. Each page is an
 * InformationFragment built from either a number or a short code string, and its tab title comes
 * from a parallel titles list. A drop-down grid of the same titles jumps the pager to the chosen
 * page. The publish button first checks login, then opens a full-screen menu that starts the text,
 * photo or video publishing screens. Because the pager adapter and the grid share the titles list,
 * a grid position maps directly to a pager page.
 */
package com.lanlador.snooker.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.info.activity.ChoiceImageActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.publics.city.adapter.InfoTypeAdapter;
import com.lanlador.snooker.fragment.InformationFragment;
import com.lanlador.snooker.video.FFmpegRecorderActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 资讯首页
 **/
public class InformationActivity extends BaseActivity{
    @Bind(R.id.info_tab)
    TabLayout info_tab;

    @Bind(R.id.info_vp)
    ViewPager info_vp;

    @Bind(R.id.info_title_rela)
    RelativeLayout info_title_rela;

    /**
     * Filled in initView. Entry i is both the title of tab i and the grid cell that selects page
     * i, so it must stay in step with the fragment list.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * 点击发表
     */
    @OnClick(R.id.info_publish)
    void onClick(){
        // 判断是否登录
        if (!UserUtil.isLogin(context)) {
            // When the user is not logged in, the publish menu is skipped entirely.
            return;
        }
        selecePublishType();
    }
    /**
     * 选择资讯分类
     */
    @OnClick(R.id.info_select_type)
    void selectType(){
        showPopWindow();
    }

    @Override
    @SuppressLint("NewApi")
    public void initView() {
        super.initView();
        InfoPageAdapter pageAdapter = new InfoPageAdapter(getSupportFragmentManager());
        titles.add("最新");
        titles.add("最热");
        titles.add("关注");
        titles.add("官方");
        titles.add("技巧交流");
        titles.add("新闻赛事");
        titles.add("娱乐八卦");
        titles.add("明星球员");
        titles.add("台球心情");
        titles.add("生活点滴");
        titles.add("台球知识");
        titles.add("球杆球具");
        pageAdapter.setTitles(titles);

        // The order must match titles position by position: page 0 (Newest) gets
        // InformationFragment(0), and pages from index 4 onward get the category code strings.
        // Reordering one list without the other puts the wrong label on a tab.
        ArrayList<Fragment> datas = new ArrayList<>();
        datas.add(new InformationFragment(0));
        datas.add(new InformationFragment(5));
        datas.add(new InformationFragment(4));
        datas.add(new InformationFragment(1));
        datas.add(new InformationFragment("jqjl"));
        datas.add(new InformationFragment("xwss"));
        datas.add(new InformationFragment("ylbg"));
        datas.add(new InformationFragment("mxqy"));
        datas.add(new InformationFragment("tqxq"));
        datas.add(new InformationFragment("shdd"));
        datas.add(new InformationFragment("tqzs"));
        datas.add(new InformationFragment("qgqj"));
        pageAdapter.setDatas(datas);

        info_vp.setAdapter(pageAdapter);
        // Keeps up to four pages on each side of the current one alive, so nearby tabs do not
        // rebuild when the user swipes back to them.
        info_vp.setOffscreenPageLimit(4);
        // Builds one tab per adapter page and labels it with getPageTitle, which is why titles and
        // fragments are set on the adapter before this call.
        info_tab.setupWithViewPager(info_vp);
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_info_default);
    }

    @Override
    protected String getRightBtnName() {
        return ValuesUtil.getString(context, R.string.published);
    }

    @Override
    public int getContentViewId() {
        return R.layout.informations_first;
    }

    private void showPopWindow() {
        View view = inflater.inflate(R.layout.informations_select_type, null);
        // Spans the full width and wraps the grid's height. FILL_PARENT is the older name for
        // MATCH_PARENT.
        final PopupWindow mPopupWindow = new PopupWindow(view,
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

        ImageView ist_close = (ImageView) view.findViewById(R.id.ist_close);
        GridView socGridView = (GridView) view.findViewById(R.id.ist_type_grid);
        InfoTypeAdapter typeAdapter = new InfoTypeAdapter(context, titles);
        socGridView.setAdapter(typeAdapter);

        // A background drawable together with the focusable and outside-touchable settings lets a
        // touch outside the popup, or the back key, dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.black)));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationTopToBottom);
        // Anchored to the title bar, so the grid drops down directly below it.
        mPopupWindow.showAsDropDown(info_title_rela, 0, 0);

        socGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopupWindow.dismiss();
                // The grid position is used as the pager index because both come from titles. For
                // example, tapping cell 4 (the fifth title) shows the jqjl page.
                info_vp.setCurrentItem(position);
            }
        });
        ist_close.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }
    /**
     * Serves fragments from a prebuilt list held for the adapter's whole life instead of creating
     * them on demand.
     */
    private class InfoPageAdapter extends FragmentPagerAdapter{
        ArrayList<Fragment> datas;
        ArrayList<String> titles;
        public InfoPageAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setDatas(ArrayList<Fragment> datas) {
            this.datas = datas;
        }
        public void setTitles(ArrayList<String> titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The page count comes from datas alone, so titles needs at least as many entries as
            // datas. A null datas list gives zero pages.
            return datas == null?0:datas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null?null:titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return datas == null?null:datas.get(position);
        }
    }
    
    private void selecePublishType(){
        View view = LayoutInflater.from(context).inflate(R.layout.info_public_select_type,null);
        // The fourth argument makes the window focusable, so while it is open it takes the touches
        // and the back key.
        final PopupWindow window = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,true);
        window.setAnimationStyle(R.style.info_public_popu_animation);
        // Colour 0 is fully transparent, so the area around the three icons shows the screen
        // beneath. The drawable is still non-null.
        window.setBackgroundDrawable(new PaintDrawable(0));
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        ImageView info_public_text_img =(ImageView)view.findViewById(R.id.info_public_text_img);
        ImageView info_public_photo_img =(ImageView)view.findViewById(R.id.info_public_photo_img);
        ImageView info_public_video_img =(ImageView)view.findViewById(R.id.info_public_video_img);

        info_public_text_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // Each choice dismisses the menu before starting its screen, so the popup is not
                // left over this activity when the user comes back.
                ActivityUtil.startActivity(context,InfoPublishActivity.class);
            }
        });

        info_public_photo_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                ActivityUtil.startActivity(context,ChoiceImageActivity.class);
            }
        });

        info_public_video_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                ActivityUtil.startActivity(context,FFmpegRecorderActivity.class);
            }
        });

        // A tap anywhere on the menu's root outside the three icons closes it without choosing
        // anything.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }
}
