/*
 * Shows one hospital's details for the hospital_code extra. initData sets up the title bar and
 * sends two requests through the shared RequestManager, each with that code as akb020. The reply
 * to the first request fills the name, hospitalDetailLevel, hospitalDetailAgnetType,
 * hospitalDetailJingJi, phone and address views from the first result row. The second request's
 * success callback does nothing. The rows of the first reply are kept in resultset so the call
 * button can dial the stored phone number.
 */
package com.ralvafen.cdrs.activity.convenience.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.convenience.HospitalDetailEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalDetailActivity extends BaseActivity {

    @BindView(R.id.hospital_img)
    ImageView hospitalImg;
    @BindView(R.id.hospital_detail_name)
    TextView hospitalDetailName;
    @BindView(R.id.hospital_detail_level)
    TextView hospitalDetailLevel;
    @BindView(R.id.hospital_detail_phone)
    TextView hospitalDetailPhone;
    @BindView(R.id.hospital_detail_call)
    ImageView hospitalDetailCall;
    @BindView(R.id.hospital_detail_address)
    TextView hospitalDetailAddress;
    @BindView(R.id.hospital_detail_rv)
    RecyclerView hospitalDetailRv;
    @BindView(R.id.hospital_detail_check_all)
    TextView hospitalDetailCheckAll;
    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.hospital_detail_agnet_type)
    TextView hospitalDetailAgnetType;
    @BindView(R.id.hospital_detail_jing_ji)
    TextView hospitalDetailJingJi;

    /**
     * Stays null until the detail reply arrives, and every read uses only element 0.
     */
    private List<HospitalDetailEntity.OutputBean.ResultsetBean> resultset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_detail);
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        // A missing extra yields null, and JSONObject.put with a null value leaves akb020 out of
        // the request.
        String hospitalCode = getIntent().getStringExtra("hospital_code");
        initTitle();
        getHospitalDetail(hospitalCode);
        getHospitalComplain(hospitalCode);
    }

    private void getHospitalComplain(String code) {
        JSONObject params = new JSONObject();
        // jybh selects the operation and akb020 carries the hospital code. put throws only for a
        // null key or a non-finite number, so these string values do not reach the catch.
        try {
            params.put("jybh", "cdsi0103002");
            params.put("akb020", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void requestSuccess(String json) {

            }
        });
    }

    private void getHospitalDetail(String code) {
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", "cdsi0003033");
            params.put("akb020", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The success callback receives the raw JSON and parses it into HospitalDetailEntity
        // itself, separately from the BaseEntity class passed alongside it.
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void requestSuccess(String json) {
                HospitalDetailEntity hospitalDetailEntity = JsonUtil.jsonToBean(json, HospitalDetailEntity.class);
                resultset = hospitalDetailEntity.getOutput().getResultset();
                hospitalDetailEntity.getOutput().getRecordcount();
                // Only the first row is shown, so the reply must hold at least one row, because
                // get(0) on an empty list throws.
                hospitalDetailName.setText(resultset.get(0).getAkb021());
                // Each optional label is hidden when its value is null or empty. The else branch
                // sets VISIBLE explicitly, so the layout's default visibility does not matter.
                if (TextUtils.isEmpty(resultset.get(0).getAkb023())) {
                    hospitalDetailLevel.setVisibility(View.GONE);
                } else {
                    hospitalDetailLevel.setVisibility(View.VISIBLE);
                    hospitalDetailLevel.setText(resultset.get(0).getAkb023());
                }
                if (TextUtils.isEmpty(resultset.get(0).getYke287())) {
                    hospitalDetailAgnetType.setVisibility(View.GONE);
                } else {
                    hospitalDetailAgnetType.setVisibility(View.VISIBLE);
                    hospitalDetailAgnetType.setText(resultset.get(0).getYke287());
                }
                if (TextUtils.isEmpty(resultset.get(0).getYke400())) {
                    hospitalDetailJingJi.setVisibility(View.GONE);
                } else {
                    hospitalDetailJingJi.setVisibility(View.VISIBLE);
                    hospitalDetailJingJi.setText(resultset.get(0).getYke400());
                }
                // Phone and address always stay visible and fall back to 无 when empty. For
                // example, an empty aae005 shows 电话：无, while "12345" shows 电话：12345.
                hospitalDetailPhone.setText(TextUtils.isEmpty(resultset.get(0).getAae005())?"电话：无":"电话："+resultset.get(0).getAae005());
                hospitalDetailAddress.setText(TextUtils.isEmpty(resultset.get(0).getAae006())?"地址：无":"地址："+resultset.get(0).getAae006());

            }
        });
    }


    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.convenience_service_find_hospital_detail));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        // The back arrow calls ActivityHelper's no-argument popActivity rather than finish.
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
    }

    @OnClick({R.id.hospital_detail_call, R.id.hospital_detail_check_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hospital_detail_call:
                // resultset is checked first because a tap before the detail reply arrives would
                // find it null. ACTION_DIAL only opens the dialer with the number filled in, so no
                // call permission is needed.
                if (resultset != null && !TextUtils.isEmpty(resultset.get(0).getAae005())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + resultset.get(0).getAae005()));
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(this, "无医院电话");
                }

                break;
            case R.id.hospital_detail_check_all:
                break;
        }
    }
}
