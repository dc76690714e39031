// Stand-in for BadgeView's q.rorbin.badgeview.QBadgeView (not served): draws a number or short text
// in a rounded badge at the top-right corner of the layout it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;
    private float padding;
    private float offset;

    public QBadgeView(Context context) {
        super(context);
        background.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(px(11, true, TypedValue.COMPLEX_UNIT_SP));
        padding = px(5, true, TypedValue.COMPLEX_UNIT_DIP);
        offset = px(1, true, TypedValue.COMPLEX_UNIT_DIP);
    }

    private float px(float value, boolean scaled, int unit) {
        return scaled ? TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics()) : value;
    }

    /** The target must be a layout; the badge is laid over it as its last child. */
    public QBadgeView bindTarget(View target) {
        if (!(target instanceof ViewGroup)) {
            throw new IllegalArgumentException("QBadgeView stand-in binds to a ViewGroup only");
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) target).addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        text.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setGravityOffset(float offset, boolean isDpValue) {
        this.offset = px(offset, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        invalidate();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = px(padding, isDpValue, TypedValue.COMPLEX_UNIT_DIP);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(px(size, isSpValue, TypedValue.COMPLEX_UNIT_SP));
        invalidate();
        return this;
    }

    /** Badges are drawn flat here. */
    public QBadgeView setShowShadow(boolean showShadow) {
        return this;
    }

    /** Above 99 shows "99+"; 0 hides the badge. */
    public QBadgeView setBadgeNumber(int number) {
        return setBadgeText(number == 0 ? null : number > 99 ? "99+" : String.valueOf(number));
    }

    /** null hides the badge. */
    public QBadgeView setBadgeText(String text) {
        badgeText = text;
        invalidate();
        return this;
    }

    /** The badge cannot be dragged away here, so there is no dragged state to reset. */
    public void reset() {
    }

    public void hide(boolean animate) {
        setBadgeText(null);
    }

    /** The badge lies over its target: it adds nothing to the target's size and covers the target's bounds. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        View target = (View) getParent();
        super.layout(0, 0, target.getWidth(), target.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) {
            return;
        }
        Paint.FontMetrics metrics = text.getFontMetrics();
        float height = metrics.descent - metrics.ascent + padding;
        float width = Math.max(height, text.measureText(badgeText) + 2 * padding);
        RectF box = new RectF(getWidth() - offset - width, offset, getWidth() - offset, offset + height);
        canvas.drawRoundRect(box, height / 2, height / 2, background);
        canvas.drawText(badgeText, box.centerX(), box.centerY() - (metrics.ascent + metrics.descent) / 2, text);
    }
}
