/*
 * Static helpers that fill a TextView with short HTML prompts for the treasure-dig and sign-in
 * screens. Each one passes the markup through HtmlUtil.getTextFromHtml so the font tags colour the
 * numbers. Callers pass the target view plus the counts or amounts to show. No method keeps state,
 * so they can be called in any order and repeatedly.
 */
package com.lanlador.find.activities.util;

import android.widget.TextView;

import com.zalneto.android.core.util.HtmlUtil;

public class DigTreasureDescUtil {

    /**
     * With zero sign-ins the general rule is shown; otherwise the remaining count is 5 minus
     * signinCount, so 3 sign-ins show 2.
     */
    public static void setSigninHint(TextView content, int signinCount){
        if(signinCount == 0){
            content.setText(HtmlUtil.getTextFromHtml("每签到<font color='#fb6c27'>5</font>次"+"获<font color='#fb6c27'>1</font>次寻宝"));
        }else{
            content.setText(HtmlUtil.getTextFromHtml("再签到<font color='#fb6c27'>"+(5-signinCount)+"</font>天可寻宝"+"<font color='#fb6c27'>1</font>次"));
        }
    }

    public static void setReserveQuantityHint(TextView content){
        content.setText(HtmlUtil.getTextFromHtml("每次消费送寻宝机会"));
    }

    /**
     * A negative remaining quantity is shown as 0, while totalQuantity is shown unchanged.
     */
    public static void setTreasureDesc5(TextView treasureDesc5, int totalQuantity, int quantity){
        if(quantity >= 0)
            treasureDesc5.setText(HtmlUtil.getTextFromHtml("您已寻宝<font color='#fb6c27'>"+totalQuantity+"</font>次，还剩<font color='#fb6c27'>"+quantity+"</font>次寻宝机会"));
        else
            treasureDesc5.setText(HtmlUtil.getTextFromHtml("您已寻宝<font color='#fb6c27'>"+totalQuantity+"</font>次，还剩<font color='#fb6c27'>0</font>次寻宝机会"));
    }

    /**
     * The double is joined with Java's default formatting, so an amount of 5 appears as 5.0.
     */
    public static void setTreasureDesc6(TextView treasureDesc6, double quantity){
        treasureDesc6.setText(HtmlUtil.getTextFromHtml("寻宝所获金额<font color='#fb6c27'>"+quantity+"</font>元"));
    }

    public static void setTreasureDesc8(TextView treasureDesc8, int quantity){
        treasureDesc8.setText(HtmlUtil.getTextFromHtml("您获得<font color='#fb6c27'>"+quantity+"</font>次寻宝机会"));
    }

    /**
     * The br tag splits the text into two lines: the remaining count, then the question about
     * exiting.
     */
    public static void setTreasureDesc9(TextView treasureDesc9, int quantity){
        treasureDesc9.setText(HtmlUtil.getTextFromHtml("您还可以继续<font color='#fb6c27'>寻宝"+quantity+"次</font>哦<br/>您确定要退出寻宝吗?"));
    }

    public static void setTreasureDesc10(TextView treasureDesc10, int count){
        treasureDesc10.setText(HtmlUtil.getTextFromHtml("<font color='#fb6c27'>"+count+"</font>次寻宝"));
    }

    /**
     * As with the other double amounts, the value uses default double formatting, so 12 shows as
     * 12.0.
     */
    public static void setTreasureDesc11(TextView treasureDesc11, double result){
        treasureDesc11.setText(HtmlUtil.getTextFromHtml("恭喜你获得<br/>领取<font color='#fb6c27'>"+result+"元K金</font>的资格<br/>快去分享领奖吧"));
    }

    public static void setTreasureDesc12(TextView treasureDesc12, double quantity){
        treasureDesc12.setText(HtmlUtil.getTextFromHtml("您目前有<font color='#fb6c27'>"+quantity+"</font>次通用寻宝机会"));
    }

    /**
     * The three values appear in order as wins, losses and draws, each in the highlight colour,
     * regardless of the parameter names.
     */
    public static void setTreasureDesc13(TextView treasureDesc13, int quantity, int total, int balance){
        treasureDesc13.setText(HtmlUtil.getTextFromHtml("<font color='#fb6c27'>"+quantity+"</font>胜<font color='#fb6c27'>"+total+"</font>负<font color='#fb6c27'>"+balance+"</font>平"));
    }

    /**
     * A positive result shows how many more are needed, in enlarged text; zero or below switches
     * to the message that the rating qualification is already earned.
     */
    public static void setTreasureDesc14(TextView treasureDesc14, int result){
        if (result > 0) {
            treasureDesc14.setText(HtmlUtil.getTextFromHtml("还有 <font><big>" + result + "</big></font> 次<br/>获得世界明星评级"));
        }else{
            treasureDesc14.setText(HtmlUtil.getTextFromHtml("你已获得评级资格<br/>请耐心等待~"));
        }
    }
}
