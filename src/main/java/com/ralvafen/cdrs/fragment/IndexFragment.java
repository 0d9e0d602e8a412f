/*
 * Home tab fragment: shows a grid of six service groups and a list of news titles fetched once
 * from the server. onCreateView builds the view only on its first call and keeps it in rootView,
 * but rebinds the view fields every time; onDestroyView unbinds them. A grid tap turns the cell
 * position into a group code, asks HomeActivity to switch to the hall or convenience tab, and
 * moves the hall pager to the matching page.
 */
package com.ralvafen.cdrs.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.activity.base.HomeActivity;
import com.ralvafen.cdrs.adapter.index.IndexInfoAdapter;
import com.ralvafen.cdrs.adapter.index.IndexModelAdapter;
import com.ralvafen.cdrs.entity.index.IndexMessageBean;
import com.ralvafen.cdrs.entity.index.IndexModuleEntity;
import com.ralvafen.cdrs.util.JsonUtil;
import com.ralvafen.cdrs.util.ToastUtils;
import com.ralvafen.cdrs.view.NoScrollGridView;
import com.ralvafen.cdrs.view.TitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 首页：the grid of the six service groups (a tap opens the tab that holds the group) and the news
 * list from GlobalConfig.INDEX_MESSAGE.
 */
public class IndexFragment extends BaseFragment {
    /**
     * Holds the Unbinder from the latest bind, which onDestroyView releases.
     */
    Unbinder unbinder;

    @BindView(R.id.my_title)
    TitleBar myTitle;
    @BindView(R.id.index_module_grid)
    NoScrollGridView moduleGrid;
    @BindView(R.id.index_info_rv)
    RecyclerView infoRv;

    /**
     * Kept so the news answer, which arrives later, appends to the same adapter.
     */
    private IndexInfoAdapter mInfoAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a recreated view reuses it, and initData and the
        // news request run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_index, container, false);
            // This bind is needed because initData uses the fields. Its Unbinder is not kept.
            ButterKnife.bind(this, rootView);
            initData();
            indexMessage();
        }
        // Runs on every call, the first included, so fields nulled by an earlier unbind are filled
        // again and unbinder matches the current binding.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initData() {
        myTitle.setDividerColor(Color.GRAY);
        myTitle.setTitleColor(getResources().getColor(R.color.white));
        myTitle.setTitle(getString(R.string.app_name));

        // One cell per group, in the order of the group codes TOTAL (17) to KNOWLEDGE (22).
        ArrayList<IndexModuleEntity> modules = new ArrayList<>();
        modules.add(new IndexModuleEntity(R.mipmap.hall_icon_basic_info, getString(R.string.index_module_total)));
        modules.add(new IndexModuleEntity(R.mipmap.hall_icon_medical_account, getString(R.string.index_module_medical)));
        modules.add(new IndexModuleEntity(R.mipmap.hall_icon_old, getString(R.string.index_module_social)));
        modules.add(new IndexModuleEntity(R.mipmap.hall_icon_school, getString(R.string.index_module_train)));
        modules.add(new IndexModuleEntity(R.mipmap.icon_find_hospital, getString(R.string.index_module_service)));
        modules.add(new IndexModuleEntity(R.mipmap.icon_medicine_list, getString(R.string.index_module_knowledge)));
        moduleGrid.setAdapter(new IndexModelAdapter(mContext, modules));
        moduleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position p maps to TOTAL + p, so the cells added above must stay in group code
                // order; position 0 opens the TOTAL group.
                openGroup(GlobalConfig.TOTAL + position);
            }
        });

        mInfoAdapter = new IndexInfoAdapter(R.layout.item_index_info);
        infoRv.setLayoutManager(new LinearLayoutManager(mContext));
        infoRv.setAdapter(mInfoAdapter);
    }

    /**
     * The hall tab holds TOTAL to TRAIN (TRAIN on its second page), the convenience tab SERVICE and
     * KNOWLEDGE.
     */
    private void openGroup(int group) {
        HomeActivity home = (HomeActivity) mContext;
        // Every code below SERVICE goes to the hall tab.
        if (group >= GlobalConfig.SERVICE) {
            home.showTab(HomeActivity.TAB_CONVENIENCE);
        } else {
            HallFragment hall = (HallFragment) home.showTab(HomeActivity.TAB_HALL);
            // The hall fragment's pager may not be bound yet when the tab is shown. Then only the
            // tab switches and the page is left as it is.
            if (hall.fragmentHallVp != null) {
                // TRAIN opens page 1; every other hall group opens page 0.
                hall.fragmentHallVp.setCurrentItem(group == GlobalConfig.TRAIN ? 1 : 0);
            }
        }
    }

    private void indexMessage() {
        // Asks for page 1 only, with LOAD_PAGE_SIZE items; no later page is requested.
        OkHttpUtils
                .post()//
                .url(GlobalConfig.INDEX_MESSAGE)//
                .addParams("pageNo", "1")//
                .addParams("pageSize", String.valueOf(GlobalConfig.LOAD_PAGE_SIZE))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast; the list stays empty and nothing
                        // retries it.
                        ToastUtils.showToast(mContext, "资讯加载失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        IndexMessageBean bean = JsonUtil.jsonToBean(response, IndexMessageBean.class);
                        // "0" means success. Comparing from the literal treats a null code as a
                        // failure instead of throwing.
                        if (!"0".equals(bean.getCode())) {
                            ToastUtils.showToast(mContext, bean.getMessage());
                        } else if (bean.getList() != null) {
                            // A success with a null list leaves the adapter unchanged.
                            mInfoAdapter.addData(bean.getList());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, while rootView is kept for the next onCreateView.
        unbinder.unbind();
    }
}
