/*
 * Drives two widgets inside a Robolectric activity. An OptionsPickerView with linked lists is set
 * to pairs of indexes and submitted, and the listener's three indexes are checked, including a
 * second index that must be clamped to a shorter list. A TimePickerView whose start date lies a
 * year before its range must give a date not earlier than the range start. A TagFlowLayout of
 * three fixed-width tags is measured and laid out in 100 px to check wrapping, and clicks must
 * toggle tags in and out of the set passed to its select listener.
 */
package com.view.pickerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanlador.LocalApp;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagAdapter;
import com.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules screens rely on: the option a picker returns, and how tags wrap and get selected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetRulesTest {

    @After
    public void closeWindows() {
        // Runs after each test, pass or fail, so it also runs when an assertion ends a test early.
        LocalApp.closeWindows();
    }

    @Test
    public void pickersReturnLinkedOptionAndDateWithinRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Two start hours; the second has one duration only, so duration 2 is clamped to 0.
        ArrayList<String> hours = new ArrayList<>(Arrays.asList("10:00", "11:00"));
        ArrayList<ArrayList<String>> durations = new ArrayList<>();
        durations.add(new ArrayList<>(Arrays.asList("1小时", "2小时", "3小时")));
        durations.add(new ArrayList<>(Arrays.asList("1小时")));
        OptionsPickerView<String> picker = new OptionsPickerView<>(activity);
        // Linked: hour i offers durations.get(i), so 10:00 has three durations and 11:00 has one.
        picker.setPicker(hours, durations, true);
        // Three slots because the listener reports three indexes; no third list is set, so the
        // third stays 0.
        final int[] picked = new int[3];
        picker.setOnoptionsSelectListener((o1, o2, o3) -> {
            picked[0] = o1;
            picked[1] = o2;
            picked[2] = o3;
        });
        picker.setSelectOptions(0, 2);
        // The view argument is null; the test expects the listener to fire with the current
        // selection anyway.
        picker.onSubmit(null);
        // Hour 0 has three durations, so index 2 is kept as asked.
        assertEquals("[0, 2, 0]", Arrays.toString(picked));
        picker.setSelectOptions(1, 2);
        picker.onSubmit(null);
        assertEquals("[1, 0, 0]", Arrays.toString(picked));

        Calendar start = Calendar.getInstance();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 3);
        Calendar before = (Calendar) start.clone();
        before.add(Calendar.YEAR, -1);
        // setDate is a year before start, outside the range start..end, which spans three months.
        TimePickerView timePicker = new TimePickerView.Builder(activity, null)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(before).setRangDate(start, end).build();
        // Equal to or after start: the out-of-range date is not returned as it was set.
        assertTrue(!timePicker.getPickedDate().before(start.getTime()));
    }

    @Test
    public void tagsWrapToNextLineAndClicksToggleTheirSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity);
        List<String> tags = Arrays.asList("a", "b", "c");
        final Set<Integer> selected = new HashSet<>();
        layout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = new TextView(parent.getContext());
                view.setText(s);
                // A fixed 40 px width makes the wrap point known: 40 + 40 = 80 fits in 100, and a
                // third tag would need 120.
                view.setWidth(40);
                return view;
            }
        });
        // The listener gets the whole selected set each time, so the copy replaces the old
        // contents rather than adding to them.
        layout.setOnSelectListener(set -> {
            selected.clear();
            selected.addAll(set);
        });
        // Exactly 100 px wide with no height limit, so the measured height is whatever the lines
        // need; layout then uses that height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());
        // Two 40 px tags fit in 100 px; the third starts the second line.
        assertEquals(layout.getChildAt(0).getTop(), layout.getChildAt(1).getTop());
        assertTrue(layout.getChildAt(2).getTop() >= layout.getChildAt(0).getBottom());
        // The wrapped tag restarts at x = 0.
        assertEquals(0, layout.getChildAt(2).getLeft());

        layout.getChildAt(0).performClick();
        layout.getChildAt(2).performClick();
        assertEquals(new HashSet<>(Arrays.asList(0, 2)), selected);
        // A second click on tag 0 deselects it, which leaves only tag 2.
        layout.getChildAt(0).performClick();
        assertEquals(new HashSet<>(Arrays.asList(2)), selected);
    }
}
