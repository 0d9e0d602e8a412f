/*
 * Shows one row per insurance type, filled in with that type's latest month, base and personal
 * amount. onCreate adds a blank row for each TYPES entry, then latestQuery walks the table one
 * index at a time: each answer fills its row and only then starts the request for the next index,
 * so the types are asked in table order. A tap opens the screen in DETAILS at the same index and
 * passes that type's name and transaction code.
 */
package com.ralvafen.cdrs.activity.hall.total;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.BaseActivity;
import com.ralvafen.cdrs.activity.hall.total.details.BornDetailActivity;
import com.ralvafen.cdrs.activity.hall.total.details.CityMedicalCostDetailActivity;
import com.ralvafen.cdrs.activity.hall.total.details.CityOldDetailActivity;
import com.ralvafen.cdrs.activity.hall.total.details.GovOldDetailActivity;
import com.ralvafen.cdrs.activity.hall.total.details.InjuryDetailActivity;
import com.ralvafen.cdrs.activity.hall.total.details.LoseJobDetailActivity;
import com.ralvafen.cdrs.adapter.hall.SocialCostQueryAdapter;
import com.ralvafen.cdrs.entity.BaseEntity;
import com.ralvafen.cdrs.entity.hall.total.SocialCostQueryEntity;
import com.ralvafen.cdrs.request.RequestCallBack;
import com.ralvafen.cdrs.util.ActivityHelper;
import com.ralvafen.cdrs.util.SPUtils;
import com.ralvafen.cdrs.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缴费查询: the latest contribution month, base and personal amount of each insurance type;
 * shown by SocialCostQueryAdapter; a tap opens the type's months.
 */
public class SocialCostQueryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.hall_rv)
    RecyclerView socialCostRv;

    /**
     * Each type: name, jybh, then the row's month, base and personal columns (null: none).
     */
    private static final String[][] TYPES = {
            {"城镇职工基本养老保险", "cdsi0001010", "aae002", "aic020", "yic486"},
            {"城镇职工基本医疗保险", "cdsi0003010", "aae002", "akc010", "grsj"},
            {"工伤保险", "cdsi0004002", "aae002", "alc001", null},
            {"生育保险", "cdsi0005002", "aae002", "amc001", null},
            {"失业保险", "cdsi0002002", "aae002", "ajc020", "ajc030"},
            {"机关事业单位养老保险", "cdsi0006002", "aae002", "jfjs", "grhzhje"},
            {"城乡居民基本养老保险", CityOldDetailActivity.TOWN_OLD, "aae002", "ync128", "jfje"},
            {"城乡居民基本医疗保险", CityMedicalCostDetailActivity.TOWN_MEDICAL, "aae041", null, "ykc279"},
            {"大病补充医疗保险", CityMedicalCostDetailActivity.DA_BING, "aae002", "akc010", "akc062"}};
    /**
     * Indexed in step with TYPES: entry i opens the screen for TYPES[i], so both arrays must keep
     * the same length and order; several types share CityOldDetailActivity or
     * CityMedicalCostDetailActivity, which choose their adapter from the jybh extra.
     */
    private static final Class<?>[] DETAILS = {CityOldDetailActivity.class, CityMedicalCostDetailActivity.class,
            InjuryDetailActivity.class, BornDetailActivity.class, LoseJobDetailActivity.class, GovOldDetailActivity.class,
            CityOldDetailActivity.class, CityMedicalCostDetailActivity.class, CityMedicalCostDetailActivity.class};

    private SocialCostQueryAdapter mAdapter;
    /**
     * Person number from shared preferences, empty when none was saved; every request sends it as
     * aac001.
     */
    private String loginNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_list);
        loginNum = (String) SPUtils.get(this, "loginNum", "");
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.hall_social_cost_query));
        myTitle.setLeftImageResource(R.mipmap.arrow_left);
        myTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.getInstance().popActivity();
            }
        });
        List<SocialCostQueryEntity> list = new ArrayList<>();
        // Rows start with only the type name, so every type is listed at once while the amounts
        // arrive one by one.
        for (String[] type : TYPES) {
            SocialCostQueryEntity entity = new SocialCostQueryEntity();
            entity.setType(type[0]);
            list.add(entity);
        }
        mAdapter = new SocialCostQueryAdapter(R.layout.item_social_cost_query);
        mAdapter.setOnItemClickListener(this);
        mAdapter.addData(list);
        socialCostRv.setLayoutManager(new LinearLayoutManager(this));
        socialCostRv.setAdapter(mAdapter);
        // Starts the chain at index 0; each answer calls latestQuery for the next index until the
        // last type.
        latestQuery(0);
    }

    /**
     * Asks for the latest row of type index, fills its list row, then asks for the next type.
     */
    private void latestQuery(final int index) {
        final String[] type = TYPES[index];
        JSONObject params = new JSONObject();
        try {
            params.put("jybh", type[1]);
            params.put("aac001", loginNum);
            params.put("startrow", 1);
            // startrow 1 and endrow 1 ask for just the first row, which this screen shows as the
            // type's latest.
            params.put("endrow", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRequestManager.loadForRequest(this, params, BaseEntity.class, new RequestCallBack<BaseEntity>() {
            @Override
            public void requestSuccess(String json) {
                try {
                    // optJSONObject(0) gives null on an empty resultset, so a type without rows
                    // keeps its blank row; a missing output or resultset throws JSONException,
                    // which is only logged.
                    JSONObject row = new JSONObject(json).getJSONObject("output").getJSONArray("resultset").optJSONObject(0);
                    if (row != null) {
                        // index is the list position because the rows were added in TYPES order
                        // and are never removed.
                        SocialCostQueryEntity entity = mAdapter.getData().get(index);
                        entity.setDate(row.optString(type[2]));
                        // A null column name leaves the value null; a named column missing from
                        // the row gives an empty string through optString.
                        entity.setMoney(type[3] == null ? null : row.optString(type[3]));
                        entity.setPerson(type[4] == null ? null : row.optString(type[4]));
                        mAdapter.notifyItemChanged(index);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The next type is asked whether or not this answer parsed; with nine types, index
                // 8 is the last and ends the chain.
                if (index + 1 < TYPES.length) {
                    latestQuery(index + 1);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position picks both the screen from DETAILS and the extras from TYPES: position 7 opens
        // CityMedicalCostDetailActivity with jybh TOWN_MEDICAL, which makes it use the town
        // adapter.
        Intent intent = new Intent(this, DETAILS[position]);
        intent.putExtra("title", TYPES[position][0]);
        intent.putExtra("jybh", TYPES[position][1]);
        startActivity(intent);
    }
}
