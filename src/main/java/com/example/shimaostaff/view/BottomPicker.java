/*
 * Builds each picker as a bottom-aligned, full-width Dialog holding a cancel label, an optional
 * search box and a 240dp row of equal-width ListView columns. A static build method creates the
 * columns, wires their item clicks and shows the sheet. Linked pickers keep the earlier chosen
 * positions in a small int array that the click lambdas update, and they refill later columns
 * through fill when an earlier choice changes. Listeners are called after the sheet is dismissed.
 */
package com.example.shimaostaff.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.shimaostaff.bean.BottomPickerBean;
import com.example.shimaostaff.bean.MultipleBottomPickerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet pickers of one, two or three linked columns. Choosing an entry in the last column
 * reports the chosen positions and closes the sheet; an entry in an earlier column fills the
 * next one. The build methods show the sheet at once.
 */
public class BottomPicker {

    /**
     * Gets the picked position and its text; for the search picker the position is in the full
     * list.
     */
    public interface OnItemPickListener {
        void onPick(int position, String item);
    }

    /**
     * Gets the first-column position and the position within that entry's second-column list.
     */
    public interface OnItemDoublePickListener {
        void onPick(int position1, int position2);
    }

    /**
     * Gets the three positions along the chosen path: the second counts within the first entry's
     * list and the third within the second entry's.
     */
    public interface OnItemMultiplePickListener {
        void onPick(int position1, int position2, int position3);
    }

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout root;
    private final LinearLayout columns;

    /**
     * Private, so only the build methods create sheets. The cancel label closes the sheet without
     * calling any listener.
     */
    private BottomPicker(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setPadding(dp(16), dp(12), dp(16), dp(12));
        root.addView(cancel);
        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        // A fixed 240dp height shared by all columns.
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            // Anchored to the bottom and stretched to full width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Each new column gets weight 1, so two columns split the width in half and three in thirds.
     */
    private ListView column(List<String> items, int selected) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        columns.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        fill(listView, items, selected);
        return listView;
    }

    /**
     * A new adapter replaces the old one and null items show an empty column. A selected index
     * outside the list, such as -1, leaves nothing checked.
     */
    private void fill(ListView listView, List<String> items, int selected) {
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items == null ? new ArrayList<String>() : items));
        if (items != null && selected >= 0 && selected < items.size()) {
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
    }

    public void show() {
        // The guard keeps a second show call from showing an already open dialog again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static BottomPicker buildBottomPicker(Context context, List<String> list, int defaultPosition, final OnItemPickListener listener) {
        final BottomPicker picker = new BottomPicker(context);
        // A null list becomes an empty one; the listener is called with no null check, so it must
        // be given.
        final List<String> items = list == null ? new ArrayList<String>() : list;
        ListView listView = picker.column(items, defaultPosition);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            picker.dismiss();
            listener.onPick(position, items.get(position));
        });
        picker.show();
        return picker;
    }

    /**
     * One column with a search box above it; the position reported is the one in the full list.
     */
    public static BottomPicker buildBottomEditPicker(Context context, List<String> list, int defaultPosition, final OnItemPickListener listener) {
        final BottomPicker picker = new BottomPicker(context);
        final List<String> items = list == null ? new ArrayList<String>() : list;
        // Filtered copy shown in the list; the full list is left untouched so positions can be
        // mapped back.
        final List<String> shown = new ArrayList<>(items);
        EditText search = new EditText(context);
        search.setHint("搜索");
        search.setSingleLine(true);
        // Index 1 puts the search box between the cancel label and the columns.
        picker.root.addView(search, 1);
        // The default position applies to the unfiltered list shown at the start.
        final ListView listView = picker.column(shown, defaultPosition);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.clear();
                for (String item : items) {
                    // Case-sensitive substring match on the trimmed text; empty text matches every
                    // non-null item, and null items stay hidden after the first edit.
                    if (item != null && item.contains(s.toString().trim())) {
                        shown.add(item);
                    }
                }
                // -1 so that no entry stays checked after filtering.
                picker.fill(listView, shown, -1);
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String item = shown.get(position);
            picker.dismiss();
            // indexOf maps the pick back to the full list and reports the first match for
            // duplicate texts. Items [a, b, c] filtered by c show [c], and picking it reports 2.
            listener.onPick(items.indexOf(item), item);
        });
        picker.show();
        return picker;
    }

    public static BottomPicker buildBottomPicker(Context context, final List<BottomPickerBean> list, int defaultPosition1, int defaultPosition2, final OnItemDoublePickListener listener) {
        final BottomPicker picker = new BottomPicker(context);
        final List<String> first = new ArrayList<>();
        // list must be non-null here; each entry's data becomes one first-column label.
        for (BottomPickerBean bean : list) {
            first.add(bean.getData());
        }
        // Clamped into range: a default of 5 with 3 entries gives 2, -1 gives 0, and an empty list
        // gives 0 with an empty second column. Held in an array so the click lambdas can change
        // it.
        final int[] chosen = {Math.max(0, Math.min(defaultPosition1, list.size() - 1))};
        ListView one = picker.column(first, chosen[0]);
        // The second column starts from the chosen entry's list; defaultPosition2 is not clamped,
        // and fill ignores it when out of range.
        final ListView two = picker.column(list.isEmpty() ? null : list.get(chosen[0]).getDataList(), defaultPosition2);
        one.setOnItemClickListener((parent, view, position, id) -> {
            chosen[0] = position;
            // A first-column click only refills the second column; nothing is reported until a
            // second-column entry is picked.
            picker.fill(two, list.get(position).getDataList(), -1);
        });
        two.setOnItemClickListener((parent, view, position, id) -> {
            picker.dismiss();
            // If the first column was never touched, the reported first position is the clamped
            // default.
            listener.onPick(chosen[0], position);
        });
        picker.show();
        return picker;
    }

    public static BottomPicker MultipleBuildBottomPicker(Context context, final List<MultipleBottomPickerBean> list, int defaultPosition1, int defaultPosition2, int defaultPosition3, final OnItemMultiplePickListener listener) {
        final BottomPicker picker = new BottomPicker(context);
        final List<String> first = new ArrayList<>();
        for (MultipleBottomPickerBean bean : list) {
            first.add(bean.getData());
        }
        // Only the first default is clamped to the list; the second is floored at 0 and later
        // checked against the sublist by third().
        final int[] chosen = {Math.max(0, Math.min(defaultPosition1, list.size() - 1)), Math.max(0, defaultPosition2)};
        ListView one = picker.column(first, chosen[0]);
        final ListView two = picker.column(second(list, chosen[0]), chosen[1]);
        final ListView three = picker.column(third(list, chosen[0], chosen[1]), defaultPosition3);
        one.setOnItemClickListener((parent, view, position, id) -> {
            chosen[0] = position;
            // A new first entry resets the second choice to 0 and fills the third column from that
            // entry's first sublist, with nothing checked.
            chosen[1] = 0;
            picker.fill(two, second(list, position), -1);
            picker.fill(three, third(list, position, 0), -1);
        });
        two.setOnItemClickListener((parent, view, position, id) -> {
            chosen[1] = position;
            // Changing the second column refills only the third column.
            picker.fill(three, third(list, chosen[0], position), -1);
        });
        three.setOnItemClickListener((parent, view, position, id) -> {
            picker.dismiss();
            // Reports the positions stored by earlier clicks or the defaults, together with the
            // clicked third-column position.
            listener.onPick(chosen[0], chosen[1], position);
        });
        picker.show();
        return picker;
    }

    /**
     * Returns an empty list when the position is past the end or the entry has no sublist, so a
     * column can always be filled.
     */
    private static List<String> second(List<MultipleBottomPickerBean> list, int position) {
        List<String> names = new ArrayList<>();
        if (position < list.size() && list.get(position).getDataList() != null) {
            for (BottomPickerBean bean : list.get(position).getDataList()) {
                names.add(bean.getData());
            }
        }
        return names;
    }

    /**
     * Same guards at both levels; a second position beyond the sublist gives an empty third
     * column.
     */
    private static List<String> third(List<MultipleBottomPickerBean> list, int position1, int position2) {
        if (position1 < list.size() && list.get(position1).getDataList() != null && position2 < list.get(position1).getDataList().size()) {
            return list.get(position1).getDataList().get(position2).getDataList();
        }
        return new ArrayList<>();
    }
}
