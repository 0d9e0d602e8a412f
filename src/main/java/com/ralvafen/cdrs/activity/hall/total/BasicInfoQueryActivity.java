/*
 * Shows one person's basic details and insurance entries, read from a JSON string passed in the
 * starting Intent, and fetches more history entries from the server. onCreate binds the views,
 * parses the extra into personInfoEntity and calls initData. initData sets up the title bar, fills
 * the text views from the first result row, stores that row in resultsetBean, and then starts
 * requestBasicInfo. The request's callback fills the two history_town views when the response
 * arrives. resultsetBean is shared by the request and the click handler, so initData must set it
 * before either one runs.
 */
package com.ralvafen.cdrs.activity.hall.total;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.total.HistoryInfoTownEntity;
import com.ralvafen.cdrs.entity.hall.total.PersonInfoEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.request.RequestManager;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicInfoQueryActivity extends BaseActivity {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.basic_info_tv_name)
    TextView basicInfoTvName;
    @BindView(R.id.basic_info_tv_id_card)
    TextView basicInfoTvIdCard;
    @BindView(R.id.basic_info_tv_person_num)
    TextView basicInfoTvPersonNum;
    @BindView(R.id.basic_info_tv_sex)
    TextView basicInfoTvSex;
    @BindView(R.id.basic_info_tv_ethnic)
    TextView basicInfoTvEthnic;
    @BindView(R.id.basic_info_tv_birth_date)
    TextView basicInfoTvBirthDate;
    @BindView(R.id.basic_info_tv_hu_kou)
    TextView basicInfoTvHuKou;
    @BindView(R.id.basic_info_tv_person_state)
    TextView basicInfoTvPersonState;
    @BindView(R.id.basic_info_tv_phone)
    TextView basicInfoTvPhone;
    @BindView(R.id.basic_info_tv_job_time)
    TextView basicInfoTvJobTime;
    @BindView(R.id.basic_info_ll_history_info)
    LinearLayout basicInfoLlHistoryInfo;
    /**
     * Parsed from the json extra in onCreate; only the first row of its result set is used.
     */
    private PersonInfoEntity personInfoEntity;
    @BindView(R.id.history_city_old)
    TextView historyCityOld;
    @BindView(R.id.history_city_medical)
    TextView historyCityMedical;
    @BindView(R.id.history_city_injury)
    TextView historyCityInjury;
    @BindView(R.id.history_city_born)
    TextView historyCityBorn;
    @BindView(R.id.history_city_lose_job)
    TextView historyCityLoseJob;
    @BindView(R.id.history_town_old)
    TextView historyTownOld;
    @BindView(R.id.history_town_medical)
    TextView historyTownMedical;
    /**
     * The first row of personInfoEntity's result set. initData sets it, and requestBasicInfo and
     * onViewClicked read it. It stays null until initData runs.
     */
    private PersonInfoEntity.OutputBean.ResultsetBean resultsetBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info_query);
        // Binding must come after setContentView so that the ids resolve, and before initData,
        // which uses the bound views.
        ButterKnife.bind(this);
        // The caller must put the person JSON under the json key. It is parsed with
        // PersonInfoEntity as the target type.
        String json = getIntent().getStringExtra("json");
        personInfoEntity = JsonUtil.jsonToBean(json, PersonInfoEntity.class);
        initData();
    }

    /**
     * 请求城乡历史参保信息
     */
    private void requestBasicInfo() {
        // Builds the request body: jybh is a fixed value, aac001 comes from the first result row,
        // and rows 1 to 1000 are requested.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jybh", "cdsi0001007");
            jsonObject.put("aac001", resultsetBean.getAac001());
            jsonObject.put("startrow", 1);
            jsonObject.put("endrow", 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback does not use a typed object. It takes the raw json string and parses it
        // itself as HistoryInfoTownEntity.
        RequestManager.getInstance().loadForRequest(this, jsonObject, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                HistoryInfoTownEntity entity = JsonUtil.jsonToBean(json, HistoryInfoTownEntity.class);
                HistoryInfoTownEntity.OutputBean town = entity.getOutput();
                // recordcount arrives as a string. When it is 0, neither view is changed and both
                // keep their layout text.
                Integer recordcount = Integer.valueOf(town.getRecordcount());
                if (recordcount > 0) {
                    List<HistoryInfoTownEntity.OutputBean.ResultsetBean> resultset = town.getResultset();
                    // Rows are read in order: the first goes to historyTownOld and the second to
                    // historyTownMedical. With one row, only the first view is filled and the
                    // second shows 未参保. Any other count, such as 0 or 3, sets both views to 未参保.
                    if (resultset.size() == 1) {
                        historyTownOld.setText(resultset.get(0).getAac031());
                        historyTownMedical.setText("未参保");
                    } else if (resultset.size() == 2) {
                        historyTownOld.setText(resultset.get(0).getAac031());
                        historyTownMedical.setText(resultset.get(1).getAac031());
                    } else {
                        historyTownOld.setText("未参保");
                        historyTownMedical.setText("未参保");
                    }
                }
            }
        });
    }

    private void initData() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_social_basic_info_query));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        // The back arrow pops this activity through ActivityHelper.
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHelper.getInstance().popActivity();
            }
        });
        // Only the first result row is shown. Each text view below shows -- when its value is null
        // or empty, because TextUtils.isEmpty treats both the same way.
        resultsetBean = personInfoEntity.getOutput().getResultset().get(0);
        basicInfoTvName.setText(TextUtils.isEmpty(resultsetBean.getAac003()) ? "--" : resultsetBean.getAac003());
        // The id card shows its first 14 characters followed by four asterisks. For example, an
        // 18-character value keeps 14 characters and hides the last 4.
        basicInfoTvIdCard.setText(TextUtils.isEmpty(resultsetBean.getAac002()) ? "--" : resultsetBean.getAac002().substring(0, 14) + "****");
        basicInfoTvPersonNum.setText(TextUtils.isEmpty(resultsetBean.getAac001()) ? "--" : resultsetBean.getAac001());
        basicInfoTvSex.setText(TextUtils.isEmpty(resultsetBean.getAac004()) ? "--" : resultsetBean.getAac004());
        basicInfoTvEthnic.setText(TextUtils.isEmpty(resultsetBean.getAac005()) ? "--" : resultsetBean.getAac005());
        basicInfoTvBirthDate.setText(TextUtils.isEmpty(resultsetBean.getAac006()) ? "--" : resultsetBean.getAac006());
        basicInfoTvHuKou.setText(TextUtils.isEmpty(resultsetBean.getAac009()) ? "--" : resultsetBean.getAac009());
        basicInfoTvPersonState.setText(TextUtils.isEmpty(resultsetBean.getAac008()) ? "--" : resultsetBean.getAac008());
        basicInfoTvPhone.setText(TextUtils.isEmpty(resultsetBean.getYae098()) ? "--" : resultsetBean.getYae098());
        basicInfoTvJobTime.setText(TextUtils.isEmpty(resultsetBean.getAac007()) ? "--" : resultsetBean.getAac007());

        historyCityOld.setText(TextUtils.isEmpty(resultsetBean.getAac031_jbyangl()) ? "--" : resultsetBean.getAac031_jbyangl());
        historyCityMedical.setText(TextUtils.isEmpty(resultsetBean.getAac031_jbyiliao()) ? "--" : resultsetBean.getAac031_jbyiliao());
        historyCityInjury.setText(TextUtils.isEmpty(resultsetBean.getAac031_gs()) ? "--" : resultsetBean.getAac031_gs());
        historyCityBorn.setText(TextUtils.isEmpty(resultsetBean.getAac031_shengy()) ? "--" : resultsetBean.getAac031_shengy());
        historyCityLoseJob.setText(TextUtils.isEmpty(resultsetBean.getAac031_shiy()) ? "--" : resultsetBean.getAac031_shiy());
        // Started last so that resultsetBean is set before the request reads its aac001. The
        // history_town views are filled only later, when the callback runs.
        requestBasicInfo();
    }

    /**
     * Opens BasicInfoHistoryActivity and passes the shown row's aac001 as an extra under the key
     * aac001.
     */
    @OnClick(R.id.basic_info_ll_history_info)
    public void onViewClicked() {
        Intent intent = new Intent(this, BasicInfoHistoryActivity.class);
        intent.putExtra("aac001", resultsetBean.getAac001());
        startActivity(intent);
    }
}
