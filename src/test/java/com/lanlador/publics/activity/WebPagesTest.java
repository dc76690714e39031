/*
 * Each test has a bare host activity request a screen, takes the intent that Robolectric records
 * instead of launching, builds the target activity from that exact intent and checks what it
 * shows. The first test goes through ActivityUtil.startWebActivity into PublicWebviewActivity. The
 * second goes through BannerHolderClick with the code A12 into InfoEliteIntroduceActivity.
 */
package com.lanlador.publics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlador.business.url.DeclareUrl;
import com.lanlador.info.activity.InfoEliteIntroduceActivity;
import com.lanlador.publics.banner.holder.BannerHolderClick;
import com.lanlador.util.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rule and about pages open in the in-app web screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void aboutPageOpensInTheWebScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.startWebActivity(host, DeclareUrl.DECLARE_ABOUR_SNK, "关于我们");
        // getNextStartedActivity removes the recorded intent from the host's queue, so the extras
        // checked below are exactly the ones the caller put in.
        Intent intent = shadowOf(host).getNextStartedActivity();
        PublicWebviewActivity web = Robolectric.buildActivity(PublicWebviewActivity.class, intent).setup().get();

        // The shadow WebView records the URLs it is asked to load rather than fetching them, so
        // this checks only which page was requested.
        assertEquals(DeclareUrl.DECLARE_ABOUR_SNK, shadowOf(web.webview).getLastLoadedUrl());
        assertEquals("关于我们", ((TextView) web.findViewById(com.zalneto.android.core.R.id.toolbar_title)).getText().toString());
        // The fragments' title and right button, which this screen does not use, show nothing.
        assertEquals("", ((TextView) web.findViewById(com.lanlador.activity.R.id.tv_title)).getText().toString());
        // isShown is false when the view or any of its ancestors is not visible, so this holds
        // whichever of them is hidden.
        assertFalse(web.findViewById(com.lanlador.activity.R.id.btn_right).isShown());
    }

    /** The elite introduction of banner A12 shows the banner's title and a back button, which closes it. */
    @Test
    public void eliteIntroductionShowsItsTitleAndGoesBack() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new BannerHolderClick(host).bannerClickEvent("A12", DeclareUrl.DECLARE_ABOUR_SNK, "精英介绍");
        Intent intent = shadowOf(host).getNextStartedActivity();
        InfoEliteIntroduceActivity intro = Robolectric.buildActivity(InfoEliteIntroduceActivity.class, intent).setup().get();

        assertEquals("精英介绍", ((TextView) intro.findViewById(com.zalneto.android.core.R.id.toolbar_title)).getText().toString());
        View back = intro.findViewById(com.zalneto.android.core.R.id.toolbar_back);
        assertTrue(back.isShown());
        // performClick runs the listener synchronously, and isFinishing turns true as soon as
        // finish() has been called, before any destroy.
        back.performClick();
        assertTrue(intro.isFinishing());
    }
}
