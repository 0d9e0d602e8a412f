package com.ralvafen.cdrs.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the home tabs' fragments: the view made once and the activity it is attached to.
 */
public class BaseFragment extends Fragment {

    protected View rootView;
    protected Activity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }
}
