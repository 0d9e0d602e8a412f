/*
 * Shows one insured person's payment record for a chosen year. onCreate reads the stored login
 * number and starts a chain of four server requests, each started only from the success callback
 * of the one before it. The basic-info request fills the three summary texts. Three payment
 * queries for the year then each append rows to mOldList, and the last one hands a copy of the
 * list to the adapter. All requests share one params object, and the title's date action lets the
 * user pick one of three years to rerun the payment queries.
 */
package com.ralvafen.cdrs.activity.hall.social;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.hall.OldQueryAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.social.OldBasicInfoEntity;
import com.ralvafen.cdrs.entity.hall.social.OldCityQueryEntity;
import com.ralvafen.cdrs.entity.hall.social.OldGovQueryEntity;
import com.ralvafen.cdrs.entity.hall.social.OldQueryEntity;
import com.ralvafen.cdrs.entity.hall.social.OldTownQueryEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.view.TitleBar;
import com.ralvafen.cdrs.view.picker.MySinglePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OldMoneyQueryActivity extends BaseActivity {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.tv_old_query_total)
    TextView tvOldQueryTotal;
    @BindView(R.id.tv_old_query_time)
    TextView tvOldQueryTime;
    @BindView(R.id.tv_old_query_state)
    TextView tvOldQueryState;
    @BindView(R.id.rv_old_query)
    RecyclerView rvOldQuery;
    private OldQueryAdapter mAdapter;
    /**
     * Shared by every request in this screen. Keys put by one request stay in the object until
     * overwritten, so the aae041 and aae042 range keys from a payment query are still present when
     * later requests are sent.
     */
    private JSONObject params = new JSONObject();
    /**
     * Collects rows from the three payment queries in the order city, town, government, following
     * the chain. The adapter only sees it when the government query copies it.
     */
    private List<OldQueryEntity> mOldList = new ArrayList<>();
    /**
     * Read once in onCreate and sent as aac001 in each request. It is also passed on to the record
     * screen.
     */
    private String loginNum;
    /**
     * Set in initData to the current calendar year. Both the first payment query and the picker's
     * three options are built from it.
     */
    private int calendarYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_money_query);
        // Must follow setContentView, because views are found in the layout just set, and must
        // precede initTitle and initData, which use the bound fields.
        ButterKnife.bind(this);
        loginNum = (String) SPUtils.get(this, "loginNum", "");
        initTitle();
        initData();

    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        calendarYear = calendar.get(Calendar.YEAR);
        mAdapter = new OldQueryAdapter(R.layout.item_old_query);
        // The list gets a linear layout manager and an adapter with no data yet. Rows arrive only
        // when the government query calls setNewData.
        rvOldQuery.setLayoutManager(new LinearLayoutManager(this));
        rvOldQuery.setAdapter(mAdapter);
        // Starts the request chain. Payment rows for calendarYear are requested only after this
        // basic-info request succeeds.
        oldBasicInfo();//基础信息

    }

    /**
     * cdsi0001017
     * 根据参保人员的社保登记号和年度查询当年度的缴费信息，
     * 完成后继续查询 cdsi0001018
     *
     * @param year
     */

    private void oldCityQuery(final String year) {
        try {

            params.put("jybh", "cdsi0001017");
            params.put("aac001", loginNum);
            // For year Y the range runs from Y01 to Y12, the whole calendar year written as year
            // plus a two-digit month.
            params.put("aae041", year + "01");//开始
            params.put("aae042", year + "12");//结束

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // BaseEntity is passed as the response class, but the callback parses the raw json itself
        // into the query-specific entity.
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                ToastUtils.showCenterToast(OldMoneyQueryActivity.this, getString(R.string.progress_toast));
                OldCityQueryEntity oldCityQueryEntity = JsonUtil.jsonToBean(json, OldCityQueryEntity.class);

                List<OldCityQueryEntity.OutputBean.ResultsetBean> resultset = oldCityQueryEntity.getOutput().getResultset();
                // A null result set adds no rows, but the chain still goes on to the town query.
                if (resultset != null) {
                    for (OldCityQueryEntity.OutputBean.ResultsetBean resultsetBean : resultset) {
                        OldQueryEntity entity = new OldQueryEntity();
                        entity.setYear(resultsetBean.getAae003());
                        entity.setDate(resultsetBean.getAae036());
                        // In this query the amount comes from aic142. The town query takes ync050
                        // instead, and both land in the same money field so the adapter shows one
                        // column.
                        entity.setMoney(resultsetBean.getAic142());
                        mOldList.add(entity);
                    }
                }
                // The chain continues only from this success callback, so the town and government
                // rows depend on this request succeeding.
                oldTownQuery(year);
            }
        });

    }

    /**
     * cdsi0001018
     * 根据参保人员的社保登记号和年度查询当年度的缴费信息，
     * 完成后继续查询 cdsi0006007
     *
     * @param year
     */
    private void oldTownQuery(final String year) {
        try {

            params.put("jybh", "cdsi0001018");
            params.put("aac001", loginNum);
            params.put("aae041", year + "01");//开始
            params.put("aae042", year + "12");//结束

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                ToastUtils.showCenterToast(OldMoneyQueryActivity.this, getString(R.string.progress_toast));
                OldTownQueryEntity oldTownQueryEntity = JsonUtil.jsonToBean(json, OldTownQueryEntity.class);
                List<OldTownQueryEntity.OutputBean.ResultsetBean> resultset = oldTownQueryEntity.getOutput().getResultset();
                if (resultset != null) {
                    for (OldTownQueryEntity.OutputBean.ResultsetBean resultsetBean : resultset) {
                        OldQueryEntity entity = new OldQueryEntity();
                        entity.setYear(resultsetBean.getAae003());
                        entity.setDate(resultsetBean.getAae036());
                        // Amount taken from ync050 here, unlike the city and government queries.
                        entity.setMoney(resultsetBean.getYnc050());
                        mOldList.add(entity);
                    }
                }
                oldGovQuery(year);
            }
        });
    }

    /**
     * cdsi0006007
     * 通过参保登记号码-AAC001 ；查询开始年月-AAE041 、查询结束年月-AAE042 。
     * 查询结果加入列表后刷新适配器
     *
     * @param year
     */
    private void oldGovQuery(final String year) {
        try {
            params.put("jybh", "cdsi0006007");
            params.put("aac001", loginNum);
            params.put("aae041", year + "01");//开始
            params.put("aae042", year + "12");//结束

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                ToastUtils.showCenterToast(OldMoneyQueryActivity.this, getString(R.string.progress_toast));
                OldGovQueryEntity oldGovQueryEntity = JsonUtil.jsonToBean(json, OldGovQueryEntity.class);

                // The count arrives as a string and is parsed before any row is read. A value that
                // is not a number makes parseInt throw NumberFormatException, and then the adapter
                // is not updated.
                int recordcount = Integer.parseInt(oldGovQueryEntity.getOutput().getRecordcount());
                if (recordcount > 0) {
                    List<OldGovQueryEntity.OutputBean.ResultsetBean> resultset = oldGovQueryEntity.getOutput().getResultset();
                    if (resultset != null) {
                        for (OldGovQueryEntity.OutputBean.ResultsetBean resultsetBean : resultset) {
                            OldQueryEntity entity = new OldQueryEntity();
                            entity.setYear(resultsetBean.getAae003());
                            entity.setDate(resultsetBean.getAae036());
                            entity.setMoney(resultsetBean.getAic142());
                            mOldList.add(entity);
                        }
                    }
                }
                // The rows of all three queries reach the adapter here, whether or not this last
                // query reports records.
                mAdapter.setNewData(new ArrayList<>(mOldList));

            }
        });
    }

    /**
     * cdsi0001024
     * 根据参保人员的社保登记号查询
     * 参保人员的累计缴费年限、权益记录时间 等信息
     */
    private void oldBasicInfo() {
        try {
            params.put("jybh", "cdsi0001024");
            params.put("aac001", loginNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                OldBasicInfoEntity.OutputBean output = JsonUtil.jsonToBean(json, OldBasicInfoEntity.class).getOutput();
                // The count is unboxed for the comparison. A count of 0 leaves the three summary
                // texts as the layout defines them.
                Integer recordCount = Integer.valueOf(output.getRecordcount());
                if (recordCount > 0) {
                    List<OldBasicInfoEntity.OutputBean.ResultsetBean> resultset = output.getResultset();
                    // Only the first row is read. A count of 3 still shows just row 0's
                    // accumulated years, time and state.
                    tvOldQueryTotal.setText(resultset.get(0).getLjjfnx());
                    tvOldQueryTime.setText(resultset.get(0).getAic162());
                    tvOldQueryState.setText(resultset.get(0).getAae116());
                }
                // Starts the payment queries with the current year as a string (calendarYear Y
                // gives "Y"), whether or not basic info had any records.
                oldCityQuery(calendarYear + "");
            }
        });

    }


    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_social_old_money_query));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen through ActivityHelper's activity stack instead of
                // calling finish directly.
                ActivityHelper.getInstance().popActivity();
            }
        });
        myTitle.addAction(new TitleBar.ImageAction(R.drawable.titlebar_icon_date) {
            @Override
            public void performAction(View view) {
                // The date icon opens the year picker, whose choice reruns only the payment
                // queries.
                initFilter();
            }
        });

    }


    /**
     * Also reached through the binder's debounced click listener on iv_old_query_rec. The login
     * number goes along as the "num" extra, which OldRecInfoActivity reads.
     */
    @OnClick(R.id.iv_old_query_rec)
    public void onViewClicked() {
        Intent intent = new Intent(this, OldRecInfoActivity.class);
        intent.putExtra("num", loginNum);
        startActivity(intent);
    }

    /**
     * 3年的年选择
     */
    private void initFilter() {

        // The options are the current year and the two before it, newest first. For calendarYear Y
        // the wheel shows Y, Y-1, Y-2.
        MySinglePicker picker = new MySinglePicker(this, new String[]{calendarYear + "", (calendarYear - 1) + "", (calendarYear - 2) + ""});
        picker.setTopBackgroundColor(getResources().getColor(R.color.common_blue));
        picker.setCancelText("请选择年份");
        picker.setCancelTextColor(getResources().getColor(R.color.white));
        picker.setSubmitText("完成");
        picker.setSubmitTextColor(getResources().getColor(R.color.white));
        picker.setDividerRatio(0);
        picker.setDividerColor(getResources().getColor(R.color.common_gray));
        picker.setTextSize(18);
        picker.setTextColor(getResources().getColor(R.color.black));
        // Cycling is turned off, so the wheel stops at the first and last of the three years
        // instead of wrapping around.
        picker.setCycleDisable(true);
        picker.setOnOptionPickListener(new MySinglePicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // item is the picked year string. It restarts the chain at the city query, and
                // basic info is not requested again.
                oldCityQuery(item);
                mOldList.clear();
            }
        });

        picker.show();
    }


}
