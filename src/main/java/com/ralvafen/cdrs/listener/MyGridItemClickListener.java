/*
 * Opens a screen, or first runs a backend request, for a tapped cell in one of several menu grids.
 * The grid is chosen by the tag given at construction and the cell by the tapped position. The
 * login flag and login number come from SPUtils, and when the flag is false every tap goes to
 * CdSi.login instead. Two cells call RequestManager first, and their screen or dialog appears only
 * if the reply's code is success. One Intent per tap is shared with those async callbacks.
 */
package com.ralvafen.cdrs.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.activity.convenience.knowledge.DrugsActivity;
import com.ralvafen.cdrs.activity.convenience.knowledge.NoticeNoteActivity;
import com.ralvafen.cdrs.activity.convenience.knowledge.PolicyInterpretationActivity;
import com.ralvafen.cdrs.activity.convenience.service.FindAgencyActivity;
import com.ralvafen.cdrs.activity.convenience.service.FindHospitalActivity;
import com.ralvafen.cdrs.activity.convenience.service.FindPharmacyActivity;
import com.ralvafen.cdrs.activity.hall.medical.MedicalAccountActivity;
import com.ralvafen.cdrs.activity.hall.medical.MedicalCostQueryActivity;
import com.ralvafen.cdrs.activity.hall.social.CommonQueryActivity;
import com.ralvafen.cdrs.activity.hall.social.OldMoneyQueryActivity;
import com.ralvafen.cdrs.activity.hall.total.BasicInfoQueryActivity;
import com.ralvafen.cdrs.activity.hall.total.SocialCostQueryActivity;
import com.ralvafen.cdrs.activity.hall.train.SchoolQueryActivity;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.social.OldBasicInfoEntity;
import com.ralvafen.cdrs.entity.hall.total.PersonInfoEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.request.RequestManager;
import com.ralvafen.cdrs.util.DialogUtil;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.util.ToastUtils;
import com.pelronor.si.cd.bus.CdSi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener serves one grid, so the same position means different screens depending on the tag
 * passed in.
 */
public class MyGridItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Compared against GlobalConfig constants; a tag matching none of them makes every logged-in
	 * tap do nothing.
	 */
	private int mTag;
	private Context mContext;

	public MyGridItemClickListener(Context context, int tag) {
		this.mContext = context;
		this.mTag = tag;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Declared final so the anonymous callbacks below can fill in and start this same Intent
		// later, when the reply arrives.
		final Intent mIntent = new Intent();
		// The casts rely on these keys having been stored as Boolean and String; a missing key
		// yields false and "", so the user is sent to login.
		Boolean isLogin = (Boolean) SPUtils.get(mContext, "isLogin", false);
		String loginNum = (String) SPUtils.get(mContext, "loginNum", "");
		if (isLogin) {
			if (mTag == GlobalConfig.TOTAL) {
				// In each grid, a position with no matching case falls to default and is ignored.
				switch (position) {
				case 0:
					JSONObject personInfoObject = new JSONObject();
					try {
						// "jybh" names the business call and "aac001" carries the login number; a
						// JSONException is only printed, and the request is still sent.
						personInfoObject.put("jybh", "cdsi0000001");
						personInfoObject.put("aac001", loginNum);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// requestSuccess runs only when the reply's code is "1"; the next screen gets
					// the full reply text, with quoted "null" values already blanked, as the
					// "json" extra.
					RequestManager.getInstance().loadForRequest(mContext, personInfoObject, PersonInfoEntity.class, new RequestCallBack<PersonInfoEntity>() {
						@Override
						public void requestSuccess(String result) {
							mIntent.setClass(mContext, BasicInfoQueryActivity.class);
							mIntent.putExtra("json", result);
							mContext.startActivity(mIntent);
						}
					});
					break;
				case 1:
					mIntent.setClass(mContext, SocialCostQueryActivity.class);
					mContext.startActivity(mIntent);
					break;
				case 2:
					// This cell shows a toast and opens nothing.
					ToastUtils.showToast(mContext, "尚未开发");
					break;
				default:
					break;
				}
			} else if (mTag == GlobalConfig.MEDICAL) {
				switch (position) {
				case 0:
					mIntent.setClass(mContext, MedicalAccountActivity.class);
					mContext.startActivity(mIntent);
					break;
				case 1:
					mIntent.setClass(mContext, MedicalCostQueryActivity.class);
					mContext.startActivity(mIntent);
					break;
				default:
					break;
				}
			} else if (mTag == GlobalConfig.SOCIAL) {
				switch (position) {
				case 0:
					JSONObject isOldObject = new JSONObject();
					try {
						isOldObject.put("jybh", "cdsi0001024");
						isOldObject.put("aac001", loginNum);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// BaseEntity is enough for the code check, and the reply is parsed again below
					// as OldBasicInfoEntity to read the record count.
					RequestManager.getInstance().loadForRequest(mContext, isOldObject, BaseEntity.class, new RequestCallBack<BaseEntity>() {
						@Override
						public void requestSuccess(String result) {
							String recordcount = JsonUtil.jsonToBean(result, OldBasicInfoEntity.class).getOutput().getRecordcount();
							// Only the string "0" shows the dialog; any other count, including
							// null, opens the query screen.
							if ("0".equals(recordcount)) {
								DialogUtil.OldDialog(mContext);
							} else {
								mIntent.setClass(mContext, OldMoneyQueryActivity.class);
								mContext.startActivity(mIntent);
							}
						}
					});
					break;
				case 1:
					// Cases 1 to 3 open the same screen and differ only in the COMMON_QUERY extra,
					// which tells it which query to run.
					mIntent.putExtra(GlobalConfig.COMMON_QUERY, GlobalConfig.LOSE_JOB_QUERY);
					mIntent.setClass(mContext, CommonQueryActivity.class);
					mContext.startActivity(mIntent);
					break;
				case 2:
					mIntent.putExtra(GlobalConfig.COMMON_QUERY, GlobalConfig.INJURY_QUERY);
					mIntent.setClass(mContext, CommonQueryActivity.class);
					mContext.startActivity(mIntent);
					break;
				case 3:
					mIntent.putExtra(GlobalConfig.COMMON_QUERY, GlobalConfig.BORN_QUERY);
					mIntent.setClass(mContext, CommonQueryActivity.class);
					mContext.startActivity(mIntent);
					break;
				default:
					break;
				}
			} else if (mTag == GlobalConfig.TRAIN) {
				switch (position) {
				case 0:
					// From here on each case builds a fresh Intent, and mIntent stays unused.
					mContext.startActivity(new Intent(mContext, SchoolQueryActivity.class));
					break;
				default:
					break;
				}
			} else if (mTag == GlobalConfig.SERVICE) {
				switch (position) {
				case 0:
					mContext.startActivity(new Intent(mContext, FindHospitalActivity.class));
					break;
				case 1:
					mContext.startActivity(new Intent(mContext, FindPharmacyActivity.class));
					break;
				case 2:
					mContext.startActivity(new Intent(mContext, FindAgencyActivity.class));
					break;
				default:
					break;
				}
			} else if (mTag == GlobalConfig.KNOWLEDGE) {
				switch (position) {
				case 0:
					mContext.startActivity(new Intent(mContext, DrugsActivity.class));
					break;
				case 1:
					mContext.startActivity(new Intent(mContext, PolicyInterpretationActivity.class));
					break;
				case 2:
					mContext.startActivity(new Intent(mContext, NoticeNoteActivity.class));
					break;
				default:
					break;
				}
			}
		} else {
			// Reached for any tag and position when the stored login flag is false.
			CdSi.login(mContext);
		}
	}
}
