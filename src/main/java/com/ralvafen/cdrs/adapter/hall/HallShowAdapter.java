/*
 * Supplies the icon grid for one hall page. The constructor chooses a fixed set of icon and title
 * entries based on the hall type, and setData can replace that set later. After each fill the list
 * is padded with blank entries until its size is a multiple of three, so the last grid row is
 * full. getView draws those blanks as invisible cells.
 */
package com.ralvafen.cdrs.adapter.hall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvafen.cdrs.GlobalConfig;
import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.hall.HallShowEntity;

import java.util.ArrayList;

public class HallShowAdapter extends BaseAdapter {

    /**
     * Both fields are set once in the constructor and are needed before loadDefaultShow runs,
     * because it reads titles through context.
     */
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Backing list for the grid. It holds the real entries followed by up to two blank padding
     * entries, which have image resource 0.
     */
    private ArrayList<HallShowEntity> mDefaultShow = new ArrayList<>();

    /**
     * 构造方法，同时给默认展示的数据源赋值
     */
    public HallShowAdapter(Context mContext, int hallType) {
        // The context must be assigned before loadDefaultShow, which calls context.getString.
        context = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载默认数据展示
        loadDefaultShow(hallType);
    }

    /**
     * 构造每一页默认展示的数据源
     */
    private void loadDefaultShow(int hallType) {
        // A hall type that matches no case adds nothing, so the list stays empty, the padding adds
        // nothing, and the grid shows no cells.
        switch (hallType) {
            case GlobalConfig.TOTAL:
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_basic_info, context.getString(R.string.hall_social_basic_info_query)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_pay_for, context.getString(R.string.hall_social_cost_query)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_missing, context.getString(R.string.hall_social_card_miss)));
                break;
            case GlobalConfig.MEDICAL:
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_medical_account, context.getString(R.string.hall_social_medical_count_query)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_cost, context.getString(R.string.hall_social_medical_cost_query)));
                break;
            case GlobalConfig.SOCIAL:
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_old, context.getString(R.string.hall_social_old_money_query)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_lose_job, context.getString(R.string.hall_social_lose_job_query)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_injury, context.getString(R.string.hall_social_job_injury_query)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_born, context.getString(R.string.hall_social_born_query)));
                break;
            case GlobalConfig.TRAIN:
                mDefaultShow.add(new HallShowEntity(R.mipmap.hall_icon_school, context.getString(R.string.hall_training_school_query)));
                break;
            case GlobalConfig.SERVICE:
                mDefaultShow.add(new HallShowEntity(R.mipmap.icon_find_hospital, context.getString(R.string.convenience_service_find_hospital)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.icon_find_medical, context.getString(R.string.convenience_service_find_medicine)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.icon_find_gov, context.getString(R.string.convenience_service_find_gov)));
                break;
            case GlobalConfig.KNOWLEDGE:
                mDefaultShow.add(new HallShowEntity(R.mipmap.icon_medicine_list, context.getString(R.string.convenience_knowledge_medicine_list)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.icon_read, context.getString(R.string.convenience_knowledge_read)));
                mDefaultShow.add(new HallShowEntity(R.mipmap.icon_notice_for_all, context.getString(R.string.convenience_knowledge_notice)));
                break;
        }
        // Padding runs after the page's own entries, so its count depends on how many were just
        // added; for example, SOCIAL's four entries get two blanks.
        addRemainItem(mDefaultShow.size());
    }

    /**
     * 设置规范之后的数据
     */
    public void setData(ArrayList<HallShowEntity> mDataBeans) {
        // The list is cleared before the copy, so earlier entries and old padding do not remain.
        // Nothing here calls notifyDataSetChanged, so the grid shows the new list only after it is
        // notified.
        mDefaultShow.clear();
        mDefaultShow.addAll(mDataBeans);
        addRemainItem(mDefaultShow.size());
    }

    /**
     * 筛选后不能被3除尽的，填充空数据
     *
     * @param size
     */
    private void addRemainItem(int size) {
        // The gap to the next multiple of three is filled: a size of 4 gives a remainder of 1 and
        // two blanks, for 6 in total; a size of 2 gives one blank; sizes 0 and 3 get none.
        int remain = size % 3;
        if (remain != 0) {
            int mRemain = 3 - remain;
            for (int i = 0; i < mRemain; i++) {
                mDefaultShow.add(new HallShowEntity(0, ""));
            }
        }
    }

    @Override
    public int getCount() {
        // The count includes the padding entries, so it is always a multiple of three.
        return mDefaultShow.size();
    }

    @Override
    public Object getItem(int position) {
        return mDefaultShow.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list keeps its order.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in the tag avoids calling findViewById again.
        if (convertView == null) {
            mHolder = new ViewHolder();
            // The view is inflated without a parent, which is why the InflateParams lint warning
            // is suppressed.
            convertView = mInflater.inflate(R.layout.fragment_hall_gridview_item, null);
            mHolder.mImg = convertView.findViewById(R.id.item_hall_img);
            mHolder.mText = convertView.findViewById(R.id.item_hall_text);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        //判断是否除尽后填充文字
        if (mDefaultShow.get(position).getImgRes() == 0) {
            mHolder.mImg.setVisibility(View.INVISIBLE);
            mHolder.mText.setVisibility(View.INVISIBLE);
        } else {
            // Real entries set both views back to VISIBLE, because a recycled view may last have
            // shown a padding cell.
            mHolder.mImg.setVisibility(View.VISIBLE);
            mHolder.mText.setVisibility(View.VISIBLE);
            mHolder.mImg.setImageResource(mDefaultShow.get(position).getImgRes());
            mHolder.mText.setText(mDefaultShow.get(position).getTitle());
        }
        return convertView;
    }

    /**
     * 填充数据
     */
    class ViewHolder {
        /**
         * Caches the icon and title views of one grid cell and is kept in the cell's tag.
         */
        ImageView mImg;
        TextView mText;
    }

}
