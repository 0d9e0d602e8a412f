/*
 * Turns a list of IndexModuleEntity items into item_module rows that each show an icon and a
 * title. The caller's list is kept by reference, so getCount, getItem and getView always read the
 * live list, and the view hears of changes only through notifyDataSetChanged.
 */
package com.ralvafen.cdrs.adapter.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvafen.cdrs.R;
import com.ralvafen.cdrs.entity.index.IndexModuleEntity;

import java.util.ArrayList;

public class IndexModelAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    ArrayList<IndexModuleEntity> moduleData;

    public IndexModelAdapter(Context context, ArrayList<IndexModuleEntity> moduleData) {
        mContext = context;
        this.moduleData = moduleData;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return moduleData.size();
    }

    @Override
    public Object getItem(int position) {
        return moduleData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they shift whenever items are inserted or removed.
        return position;
    }

    @SuppressLint({"NewApi", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A null convertView means no recycled row exists yet; a recycled row already carries the
        // holder in its tag, which spares repeated findViewById calls.
        if (convertView == null) {
            // With a null root, the layout's own root LayoutParams are not applied, and the parent
            // gives the row default ones.
            convertView = mInflater.inflate(R.layout.item_module, null);
            mViewHolder = new ViewHolder();

            mViewHolder.mIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            mViewHolder.mTitle = (TextView) convertView.findViewById(R.id.tv_title);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // getModuleIcon has to be a drawable resource id, because it goes straight to
        // setImageResource.
        mViewHolder.mIcon.setImageResource(moduleData.get(position).getModuleIcon());
        mViewHolder.mTitle.setText(moduleData.get(position).getModuleName());
        return convertView;
    }

    class ViewHolder {
        ImageView mIcon;
        TextView mTitle;
    }

}
