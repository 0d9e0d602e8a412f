/*
 * Builds the title bar by inflating view_title_bar into itself and keeping references to its four
 * parts, which the setters then style. Actions are added at runtime: each Action supplies a
 * drawable resource and a click handler, and addAction wraps it in a new ImageView appended to the
 * right-hand container. ImageAction covers the common case by storing the drawable and leaving
 * performAction to subclasses.
 */
package com.ralvafen.cdrs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvafen.cdrs.R;

/**
 * The screens' title bar: a left image (back), a centred title, image actions on the right and a
 * divider line below.
 */
public class TitleBar extends LinearLayout {

    private ImageView mLeftView;
    private TextView mTitleView;
    private LinearLayout mActionsView;
    private View mDividerView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The third argument attaches the inflated layout to this view, so the findViewById calls
        // below search its children.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        mLeftView = (ImageView) findViewById(R.id.title_bar_left);
        mTitleView = (TextView) findViewById(R.id.title_bar_title);
        mActionsView = (LinearLayout) findViewById(R.id.title_bar_actions);
        mDividerView = findViewById(R.id.title_bar_divider);
    }

    public void setDividerColor(int color) {
        mDividerView.setBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setLeftImageResource(int resId) {
        mLeftView.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
    }

    /**
     * Adds an action's image to the right side; a tap calls its performAction.
     */
    public View addAction(final Action action) {
        // Creates a new view on every call, so adding the same action twice shows two images.
        ImageView view = new ImageView(getContext());
        view.setImageResource(action.getDrawable());
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action receives the tapped image view.
                action.performAction(v);
            }
        });
        mActionsView.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public interface Action {
        int getDrawable();

        void performAction(View view);
    }

    /**
     * Holds a fixed drawable resource id, so subclasses supply only performAction.
     */
    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}
