/*
 * Builds the dialog anew on each show from the settings the setters stored, so a setter called
 * after show affects only the next show. The root holds a top row, where the cancel and submit
 * texts share the width equally, and below it a single-choice list of the items. The chosen
 * position lives in selectedIndex, which outlasts the dialog: it starts at 0, changes when an item
 * is tapped, and is checked again when the picker reopens. Submit dismisses and reports that index
 * with its item; cancel only dismisses.
 */
package com.ralvafen.cdrs.view.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A single-choice picker shown as a dialog at the bottom of the screen: a top bar with the cancel
 * and submit texts, and the items below it. Tapping an item selects it; submit hands the selected
 * item to the listener.
 */
public class MySinglePicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] items;
    /**
     * Colours are ARGB ints. The defaults give a white top bar, black texts and a grey divider.
     */
    private int topBackgroundColor = 0xFFFFFFFF;
    private CharSequence cancelText = "取消";
    private int cancelTextColor = 0xFF000000;
    private CharSequence submitText = "确定";
    private int submitTextColor = 0xFF000000;
    private int dividerColor = 0xFFCCCCCC;
    /**
     * Measured in sp and applied to every list row in getView; the top texts use a fixed 16
     * instead.
     */
    private int textSize = 16;
    private int textColor = 0xFF000000;
    /**
     * Defaults to 0, the first item, and changes only when a row is tapped.
     */
    private int selectedIndex;
    private OnOptionPickListener onOptionPickListener;

    public MySinglePicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitText(CharSequence text) {
        submitText = text;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    /**
     * A wheel's share of width for its divider lines; the list always draws them full width.
     */
    public void setDividerRatio(float ratio) {
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * A wheel's wrap-around; the list never wraps.
     */
    public void setCycleDisable(boolean disable) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The content area stays white whatever top colour is set.
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = topText(cancelText, cancelTextColor, Gravity.START | Gravity.CENTER_VERTICAL);
        TextView submit = topText(submitText, submitTextColor, Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives each text half of the row; their gravities push cancel to
        // the start and submit to the end.
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(top);

        final ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(dividerColor));
        // The divider is 1 pixel high.
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Uses the stock single-choice row and overrides only its text size and colour, so
                // recycling through convertView still works.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(textSize);
                view.setTextColor(textColor);
                return view;
            }
        });
        // Marks the previous choice when the picker is shown again.
        list.setItemChecked(selectedIndex, true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only records the row; nothing is reported until submit.
                selectedIndex = position;
            }
        });
        root.addView(list);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The length check keeps items[selectedIndex] from being read on an empty array,
                // and with no listener submit just closes. Example: items {"A","B"}, tap row 1,
                // submit calls onOptionPicked(1, "B").
                if (onOptionPickListener != null && items.length > 0) {
                    onOptionPickListener.onOptionPicked(selectedIndex, items[selectedIndex]);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the dialog to the bottom of the screen, at full width and the content's height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView topText(CharSequence text, int color, int gravity) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(gravity);
        // Converts 12 dp to pixels; at a density of 2.0 that gives 24 px of padding on each side.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
