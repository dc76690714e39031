/*
 * Shows up to three wheels, each entry being String.valueOf of an item, and hides the second and
 * third wheels when their lists are null. With linkage on, moving the first wheel refills the
 * second from options2 at that index and then the third; moving the second refills only the third.
 * Without linkage the second and third wheels always show the lists at index 0. setPicker returns
 * every wheel to index 0 through setSelectOptions, and onSubmit reports the wheel indices, giving
 * 0 for each column whose list is null.
 */
package com.view.pickerview;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一到三列的条件选择器。联动时第二列取第一列所选项的子列表，第三列取第二列所选项的子列表；
 * 确定后回调各列选中的序号（未使用的列为0）
 */
public class OptionsPickerView<T> extends BasePickerView {

    private ArrayList<T> options1;
    private ArrayList<ArrayList<T>> options2;
    private ArrayList<ArrayList<ArrayList<T>>> options3;
    private boolean linkage;
    private final NumberPicker wheel1, wheel2, wheel3;
    /**
     * A row of column captions, inserted at root index 1 between the button bar and the wheels,
     * that stays hidden until setTitle gives it a caption.
     */
    private final LinearLayout labels;
    private final TextView label1, label2;
    private OnOptionsSelectListener onOptionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        labels = new LinearLayout(context);
        label1 = label();
        label2 = label();
        labels.setVisibility(View.GONE);
        root.addView(labels, 1);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        // Under linkage, a new first index resets the second column to its first entry and then
        // refreshes the third column for the new pair.
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                fill(wheel2, options2 == null ? null : options2.get(newVal), 0);
                fillThird();
            }
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                fillThird();
            }
        });
    }

    private TextView label() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        labels.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    public void setPicker(ArrayList<T> options1) {
        setPicker(options1, null, null, false);
    }

    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, boolean linkage) {
        setPicker(options1, options2, null, linkage);
    }

    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linkage = linkage;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    private void fillThird() {
        if (options3 != null) {
            // The sublist for the current second index is taken with that index clamped; for
            // example, second wheel at 4 with three sublists uses sublist 2. A null or empty list
            // leaves one blank entry.
            List<ArrayList<T>> forFirst = options3.get(wheel1.getValue());
            fill(wheel3, forFirst == null || forFirst.isEmpty() ? null : forFirst.get(Math.min(wheel2.getValue(), forFirst.size() - 1)), 0);
        }
    }

    /**
     * Puts the items on the wheel and selects index, clamped to the items.
     */
    private void fill(NumberPicker wheel, List<T> items, int index) {
        // The array always has at least one slot, so a null or empty list shows a single blank
        // entry; texts[0] is overwritten whenever items exist.
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        // Clearing the old displayed values first keeps the picker from checking a stale array
        // against the new range while min and max change.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        // Clamps the requested index to the list; for example, 7 on three items selects 2 and -1
        // selects 0.
        wheel.setValue(Math.max(0, Math.min(index, texts.length - 1)));
    }

    /**
     * 设置列标题（第一、二列）和对话框标题
     */
    public void setTitle(String label1, String label2, String title) {
        this.label1.setText(label1);
        this.label2.setText(label2);
        // The caption row is hidden only when both captions are null; an empty string still shows
        // it.
        labels.setVisibility(label1 == null && label2 == null ? View.GONE : View.VISIBLE);
        setTitleText(title == null ? "" : title);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setWrapSelectorWheel(cyclic1);
        wheel2.setWrapSelectorWheel(cyclic2);
        wheel3.setWrapSelectorWheel(cyclic3);
    }

    public void setTextSize(float sizeSp) {
        label1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        label2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // NumberPicker.setTextSize exists only from API 29 and takes pixels, so sp is converted
        // here; on older devices only the captions change size.
        if (Build.VERSION.SDK_INT >= 29) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, context.getResources().getDisplayMetrics());
            wheel1.setTextSize(px);
            wheel2.setTextSize(px);
            wheel3.setTextSize(px);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * 设置各列选中项；超出范围的序号取最近的有效值
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        fill(wheel1, options1, option1);
        if (options2 != null) {
            // Without linkage the second column always shows options2's first list, or a blank
            // entry when options2 is empty.
            fill(wheel2, linkage ? options2.get(wheel1.getValue()) : options2.isEmpty() ? null : options2.get(0), option2);
        }
        if (options3 != null) {
            // The third column follows the same rule: under linkage it uses the current first and
            // clamped second index, and otherwise sublist 0 of list 0.
            List<ArrayList<T>> forFirst = linkage ? options3.get(wheel1.getValue()) : options3.isEmpty() ? null : options3.get(0);
            fill(wheel3, forFirst == null || forFirst.isEmpty() ? null : forFirst.get(linkage ? Math.min(wheel2.getValue(), forFirst.size() - 1) : 0), option3);
        }
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.onOptionsSelectListener = listener;
    }

    @Override
    protected void onSubmit(View v) {
        if (onOptionsSelectListener != null) {
            // Columns with no list report 0, matching the class contract.
            onOptionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    options2 == null ? 0 : wheel2.getValue(), options3 == null ? 0 : wheel3.getValue());
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
