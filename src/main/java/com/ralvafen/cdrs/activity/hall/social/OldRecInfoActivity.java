/*
 * Shows the last verification time, the current verification deadline and a description for one
 * person. onCreate takes the person number from the "num" extra and binds the views. initTitle
 * then sets up the title bar and also sends the single request, whose success callback fills the
 * three texts.
 */
package com.ralvafen.cdrs.activity.hall.social;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.social.OldRecInfo;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OldRecInfoActivity extends BaseActivity {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.last_rec_time)
    TextView lastRecTime;
    @BindView(R.id.this_time_rec_time)
    TextView thisTimeRecTime;
    @BindView(R.id.rec_describe)
    TextView recDescribe;
    /**
     * Holds only the two keys of the one request this screen sends.
     */
    private JSONObject params = new JSONObject();
    /**
     * Comes from the "num" extra that OldMoneyQueryActivity sets, and is sent as aac001.
     */
    private String personNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_rec_info);
        ButterKnife.bind(this);
        // Read before initTitle, because the request started there needs it.
        personNum = getIntent().getStringExtra("num");
        initTitle();

    }

    private void initTitle() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_social_old_rec_info));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });

        // The data request is launched from title setup, so it runs once per onCreate.
        oldRecInfo();
    }


    /**
     * cdsi0001026
     */
    private void oldRecInfo() {
        try {
            params.put("jybh", "cdsi0001026");
            params.put("aac001", personNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                OldRecInfo oldRecInfo = JsonUtil.jsonToBean(json, OldRecInfo.class);
                List<OldRecInfo.OutputBean.ResultsetBean> resultset = oldRecInfo.getOutput().getResultset();
                // A null or empty result leaves the texts as the layout defines them. Otherwise
                // only the first row is shown, each value after a fixed label, with the
                // description starting on the line after its label.
                if (resultset != null && !resultset.isEmpty()) {
                    lastRecTime.setText("上次认证时间：" + resultset.get(0).getAae034());
                    thisTimeRecTime.setText("本次认证截止时间：" + resultset.get(0).getAae042());
                    recDescribe.setText("说明：\n" + resultset.get(0).getTsxx());
                }
            }
        });

    }


}
