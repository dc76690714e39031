/*
 * A vertical panel holding an 8-column grid. The grid's adapter shows every emoji from
 * EmojiconUtil plus one extra delete cell at the end. Tapping an emoji cell replaces the bound
 * field's selection with that emoji, and tapping the last cell sends a delete key press. Until
 * setEditView is called, taps do nothing.
 */
package com.view.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 表情面板：点击表情插入到绑定的输入框光标处，最后一格为删除键
 */
public class ExpressionView extends LinearLayout {

    /**
     * Label of the extra final cell.
     */
    private static final String DELETE = "⌫";
    private EditText editView;

    public ExpressionView(Context context) {
        this(context, null);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The adapter and the click handler both index this shared list, so the delete cell is at
        // position emojis.size().
        final List<String> emojis = EmojiconUtil.getInstance().getEmojis();
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One more than the emoji count; with 80 emoji, positions 0 to 79 are emoji and 80
                // is delete.
                return emojis.size() + 1;
            }

            @Override
            public String getItem(int position) {
                return position < emojis.size() ? emojis.get(position) : DELETE;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one, since every cell is a plain
                // TextView.
                TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                // Sized in sp, so the cells follow the user's font scale.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                textView.setText(getItem(position));
                return textView;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < emojis.size()) {
                insert(emojis.get(position));
            } else {
                delete();
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent is kept. For wrap_content or at_most, the height is
        // forced to 220 dp, for example 660 px at density 3.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The panel takes about a keyboard's height unless the layout sets an exact one.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (220 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 绑定表情输入的目标输入框
     */
    public void setEditView(EditText editView) {
        this.editView = editView;
    }

    private void insert(String emoji) {
        if (editView == null) {
            return;
        }
        // Clamped to 0 because the selection reads -1 when the field has none.
        int start = Math.max(editView.getSelectionStart(), 0);
        int end = Math.max(editView.getSelectionEnd(), 0);
        // min and max handle a selection made backwards; with no selection, start equals end and
        // the emoji goes in at the cursor.
        editView.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private void delete() {
        if (editView != null) {
            // A down and up pair makes the field handle it like a keyboard backspace, including
            // deleting a selected range.
            editView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
    }
}
