/*
 * Shows a person's insurance history as one list row per company, then at most one row for the
 * town schemes. onCreate reads the person number from the "aac001" extra and starts historyQuery
 * with the city transaction. Its answer is grouped by company name through addType and appended,
 * and only then is the town transaction asked, so the town row always comes after the city rows.
 * Each row's text joins every type and state pair of that group, each followed by a comma.
 */
package com.ralvafen.cdrs.activity.hall.total;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.adapter.hall.HistoryInfoAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.total.HistoryInfoCityEntity;
import com.ralvafen.cdrs.entity.hall.total.HistoryInfoEntity;
import com.ralvafen.cdrs.entity.hall.total.HistoryInfoTownEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参保历史信息: one row per company from cdsi0001006, then one for the town schemes from cdsi0001007,
 * each with its insurance types and their state.
 */
public class BasicInfoHistoryActivity extends BaseActivity {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.hall_rv)
    RecyclerView historyRv;

    private HistoryInfoAdapter mAdapter;
    /**
     * Person number from the launching intent; every query sends it as aac001.
     */
    private String aac001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_list);
        aac001 = getIntent().getStringExtra("aac001");
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_history_info));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHelper.getInstance().popActivity();
            }
        });
        mAdapter = new HistoryInfoAdapter(R.layout.item_history_info);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyRv.setAdapter(mAdapter);
        // Only the city transaction starts here; the town one is chained from the city answer.
        historyQuery("cdsi0001006");
    }

    /**
     * Asks for every history row of one scheme; the city answer then asks for the town one.
     */
    private void historyQuery(final String jybh) {
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", jybh);
            params.put("aac001", aac001);
            // Rows 1 to 1000 are asked in one request, so the list is not paged and rows past 1000
            // are not shown.
            params.put("startrow", 1);
            params.put("endrow", 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                // Company name -> its "type state," entries, in answer order.
                Map<String, String> types = new LinkedHashMap<>();
                // Example: rows (A, t1 s1), (B, t2 s2), (A, t3 s3) give A -> "t1 s1,t3 s3," then B
                // -> "t2 s2,", so rows of one company that lie apart in the answer still form one
                // list row.
                if ("cdsi0001006".equals(jybh)) {
                    HistoryInfoCityEntity.OutputBean city = JsonUtil.jsonToBean(json, HistoryInfoCityEntity.class).getOutput();
                    // A null resultset leaves the map empty, so nothing is added but the town
                    // query still follows.
                    if (city.getResultset() != null) {
                        for (HistoryInfoCityEntity.OutputBean.ResultsetBean row : city.getResultset()) {
                            addType(types, row.getAab004(), row.getAae140() + " " + row.getAac031());
                        }
                    }
                } else {
                    HistoryInfoTownEntity.OutputBean town = JsonUtil.jsonToBean(json, HistoryInfoTownEntity.class).getOutput();
                    if (town.getResultset() != null) {
                        for (HistoryInfoTownEntity.OutputBean.ResultsetBean row : town.getResultset()) {
                            // Town rows carry no company, so they all fall under the empty key and
                            // form a single list row.
                            addType(types, "", row.getAae140() + " " + row.getAac031());
                        }
                    }
                }
                List<HistoryInfoEntity> list = new ArrayList<>();
                for (Map.Entry<String, String> entry : types.entrySet()) {
                    list.add(new HistoryInfoEntity(entry.getKey(), entry.getValue()));
                }
                // addData appends, so the town row lands after the city rows already shown.
                mAdapter.addData(list);
                if ("cdsi0001006".equals(jybh)) {
                    historyQuery("cdsi0001007");
                }
            }
        });
    }

    private static void addType(Map<String, String> types, String name, String type) {
        // A null name is filed under the empty key, so the map never holds a null key.
        String key = name == null ? "" : name;
        // Each type is appended with a trailing comma: two calls for one name give "x,y,", and the
        // last comma stays in the text.
        types.put(key, (types.containsKey(key) ? types.get(key) : "") + type + ",");
    }
}
