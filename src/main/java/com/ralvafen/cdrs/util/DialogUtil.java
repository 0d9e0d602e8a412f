/*
 * Static helpers for a shared loading dialog shown around requests and for a notice dialog built
 * from a layout.
 */
package com.ralvafen.cdrs.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralvafen.cdrs.R;

public class DialogUtil {
	/**
	 * Holds one progress dialog at a time. Dismissing clears it, and a show from another Activity
	 * builds a new dialog for that Activity.
	 */
	private static ProgressDialog loadingDialog;

	public static void showProgress(Context mContext) {
		// The context must be an Activity, or the cast throws; a finishing Activity gets no
		// dialog.
		if (!((Activity) mContext).isFinishing()) {
			// The held dialog is reused only for the same owner Activity; otherwise a new one
			// replaces the reference.
			if (loadingDialog == null || loadingDialog.getOwnerActivity() != mContext) {
				loadingDialog = new ProgressDialog(mContext);
				loadingDialog.setOwnerActivity((Activity) mContext);
			}
			loadingDialog.setCanceledOnTouchOutside(false);
			loadingDialog.setMessage("数据加载中...");
			loadingDialog.show();
		}
	}

	public static void dismissProgress() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			// Cleared so the next showProgress builds a fresh dialog.
			loadingDialog = null;
		}
	}

	/**
	 * The notice closes from its tv_back view or from a touch outside it.
	 */
	public static void OldDialog(final Context mContext) {
		final Dialog dialog = new Dialog(mContext, R.style.lock_user_dialog);
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.old_dialog, null);
		TextView tv_back = (TextView) contentView.findViewById(R.id.tv_back);

		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(contentView);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

}
