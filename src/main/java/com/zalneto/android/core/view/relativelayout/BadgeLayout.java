/*
 * Wraps a layout with a numeric badge and mirrors the same count onto the launcher icon. Every
 * setBadge overload passes into the four-argument one. That method creates the badge view on first
 * use, then either shows the count or hides both the layout and the badge. hide() is simply
 * setBadge(0).
 */
package com.zalneto.android.core.view.relativelayout;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalneto.android.core.R;

import me.leolin.shortcutbadger.ShortcutBadger;

import q.rorbin.badgeview.QBadgeView;

public class BadgeLayout extends RelativeLayout {
    private QBadgeView badgeView;

    public BadgeLayout(Context context) {
        super(context);
    }

    public BadgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BadgeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void hide() {
        setBadge(0);
    }

    public QBadgeView getBadgeView() {
        return badgeView;
    }

    public void setBadge(int badgeCount) {
        // Defaults are text size 10, text_orange as the background color and public_item_bg as the
        // text color, following the four-argument parameter order.
        setBadge(badgeCount, 10, R.color.text_orange, R.color.public_item_bg);
    }

    public void setBadge(int badgeCount, int textSize) {
        setBadge(badgeCount, textSize, R.color.text_orange, R.color.public_item_bg);
    }

    public void setBadge(int badgeCount, int backgroundColorId, int textdColorId) {
        setBadge(badgeCount, 10, backgroundColorId, textdColorId);
    }

    public void setBadge(int badgeCount, int textSize, int backgroundColorId, int textdColorId) {
        // Colors and text size are applied only when the badge view is first created; later calls
        // with other values change only the count.
        if (badgeView == null) {
            badgeView = new QBadgeView(getContext());
            badgeView.bindTarget(BadgeLayout.this);
            badgeView.setBadgeTextColor(ContextCompat.getColor(getContext(), textdColorId));
            badgeView.setGravityOffset(2, true);
            badgeView.setBadgePadding(2, true);
            badgeView.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorId));
            badgeView.setShowShadow(false);
            badgeView.setBadgeTextSize(textSize, true);
        }

        // Counts above 99 show the max_msg_count string instead of the number: 150 shows that
        // text, while 42 shows 42. The launcher icon gets the exact count either way.
        if (badgeCount > 0) {
            setVisibility(View.VISIBLE);
            badgeView.reset();
            ShortcutBadger.applyCount(getContext(), badgeCount);
            if (badgeCount > 99) {
                badgeView.setBadgeText(getContext().getString(R.string.max_msg_count));
            } else {
                badgeView.setBadgeNumber(badgeCount);
            }
        } else {
            // A zero or negative count hides this whole layout and clears the launcher count.
            setVisibility(View.GONE);
            ShortcutBadger.removeCount(getContext());
            badgeView.setBadgeNumber(0);
            badgeView.hide(true);
        }
    }

}
