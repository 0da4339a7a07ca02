/*
 * Shows promotions in the shared brand-list row, with the title and publish time and the picture
 * slot hidden. getView inflates and sets up a row only when none is recycled, and keeps the two
 * text views in a ViewHolder tag for reuse. Both texts are set again on each bind.
 */
package com.ralvadex.autoeasy.selectcar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Object.Promotion;

import java.util.ArrayList;

/**
 * 优惠信息列表
 * <p>
 * Layout R.layout.adapter_brandlist: R.id.brandname (TextView, the title), R.id.brandprice
 * (TextView, the publish time) and R.id.carbrandimage (hidden).
 * <p>
 * Keeps the caller's list object, so items the caller appends to it show after
 * notifyDataSetChanged. A null list counts as empty.
 */
public class PromotionAdapter extends BaseAdapter {

	String TAG = "PromotionAdapter";
	ArrayList<Promotion> list;
	private LayoutInflater mInflater;

	public PromotionAdapter(ArrayList<Promotion> list, Context context, ListView listView) {
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_brandlist, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.brandname);
			holder.date = (TextView) convertView.findViewById(R.id.brandprice);
			// Promotions have no picture.
			convertView.findViewById(R.id.carbrandimage).setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Promotion promotion = (Promotion) getItem(position);
		holder.title.setText(promotion.getTitle());
		// Both texts are overwritten on every bind, so a recycled row shows only this promotion.
		holder.date.setText(promotion.getPublishTime());

		return convertView;
	}

	static class ViewHolder {
		TextView title;// 标题
		TextView date;// 发布时间
	}

}
