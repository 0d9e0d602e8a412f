package com.ralvafen.cdrs.activity.convenience;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The convenience lists paged from an SI transaction (cdsi0003030/31/32/34) by startrow/endrow;
 * subclasses give the jybh and read their rows and record count.
 */
public abstract class SiPagedListActivity extends PagedListActivity {

    protected abstract String jybh();

    /**
     * Reads the answered rows and record count and passes them to showPage.
     */
    protected abstract void onPage(String json);

    @Override
    protected void query(int page) {
        // startrow/endrow are 1-based inclusive: page 0 asks for rows 1 to LOAD_PAGE_SIZE.
        int offset = page * GlobalConfig.LOAD_PAGE_SIZE;
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", jybh());
            params.put("startrow", offset + 1);
            params.put("endrow", offset + GlobalConfig.LOAD_PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                onPage(json);
            }
        });
    }

    /**
     * The phone icon of a pharmacy or agency row: a number opens the dialer, none shows noPhone.
     */
    protected void dial(String phone, String noPhone) {
        if (!TextUtils.isEmpty(phone)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } else {
            ToastUtils.showToast(this, noPhone);
        }
    }
}
