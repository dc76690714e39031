/*
 * Builds one checkable wrapper per adapter item and keeps the positions of the checked wrappers in
 * a set. A tap on a wrapper runs doSelect, which applies the selection limit, updates that set and
 * reports a copy of it. Any data change reported by the adapter runs onChanged. That rebuilds
 * every child and resets the selection to the adapter's pre-checked positions, so selections made
 * by tapping do not survive a refresh.
 */
package com.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 可选择的标签流式布局。标签点击切换选中状态；布局属性max_select限制可选数量
 * （-1不限，1为单选：点另一个标签即换选）
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    /**
     * A value of zero or below means no limit, because doSelect only blocks when the value is
     * greater than 0.
     */
    private int selectedMax = -1;
    /**
     * Adapter positions of the checked tags. Child index equals adapter position, so an entry can
     * be turned back into a view with getChildAt.
     */
    private final Set<Integer> selectedView = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The max_select attribute is matched by its name alone, in any namespace. A value that cannot
     * be read as an int falls back to -1.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    selectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Registering onChanged here means any later data change from the adapter rebuilds the
        // whole layout.
        adapter.setOnDataChangedListener(this::onChanged);
        onChanged();
    }

    /**
     * 按适配器重建标签：之前的选择被清除，改用适配器的预选位置
     */
    public void onChanged() {
        // Cleared before removing the children, so no position from the old children stays marked
        // as selected.
        selectedView.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Children are added in adapter order, so the child at index i always belongs to
            // adapter position i.
            View tag = getView(i);
            TagView tagView = new TagView(getContext());
            // Lets the tag take on the wrapper's checked state, so the tag's own selector shows
            // the selection.
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            // The tag's own margins are copied onto the wrapper, because the wrapper is the child
            // that FlowLayout places. A tag without margin params gets wrap-content size.
            MarginLayoutParams lp = tagLp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) tagLp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(tagView, lp);
            // Pre-checked positions are marked directly, so the max_select limit is not applied to
            // them and the select listener is not called.
            if (preChecked.contains(i)) {
                tagView.setChecked(true);
                selectedView.add(i);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                // Selection is updated before the tag click listener runs, so that listener
                // already sees the new checked state.
                doSelect(tagView, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private View getView(int position) {
        // The unchecked cast lets the item returned by getItem be passed back to the same
        // adapter's getView.
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        return a.getView(this, position, a.getItem(position));
    }

    /**
     * Unchecks a checked tag. Otherwise it checks the tag if the limit allows. With max 1 and
     * position 2 checked, tapping position 5 unchecks 2, clears the set and checks 5. With max 3
     * and three tags checked, tapping a fourth returns early, and the listener is not called.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (selectedMax == 1 && selectedView.size() == 1) {
                Integer pre = selectedView.iterator().next();
                ((TagView) getChildAt(pre)).setChecked(false);
                selectedView.clear();
            } else if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                return;
            }
            child.setChecked(true);
            selectedView.add(position);
        } else {
            child.setChecked(false);
            selectedView.remove(position);
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so changing it does not touch the layout's own selection.
            onSelectListener.onSelected(new HashSet<>(selectedView));
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Wraps one tag; its checked state reaches the tag through duplicateParentState, so a
     * state_checked selector on the tag shows the selection.
     */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved for state_checked, which is merged in below when the tag
            // is checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(states, CHECKED_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // The drawable state is only refreshed when the value actually changes.
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
