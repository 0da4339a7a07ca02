/*
 * Binds News items held by ArrayListAdapter to rows of adapter_brandlist, showing a remote
 * thumbnail, the title and the modify time. setFlag marks one position as the current item, which
 * isEnabled then reports as unclickable.
 */
package com.ralvadex.autoeasy.news.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Object.News;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;
import com.ralvadex.autoeasy.widget.RemoteImageView;

/**
 * 新闻列表 Adapter
 */
public class NewsAdapter extends ArrayListAdapter<News> {

	String TAG = "BrandListAdapter";
	/**
	 * Position of the current item; -1 matches no row, so all rows start enabled.
	 */
	private int flag = -1;

	public NewsAdapter(Activity context) {
		super(context);
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * 禁止点击当前项
	 */
	@Override
	public boolean isEnabled(int position) {
		// Only the row at flag is disabled; for example, after setFlag(2), row 2 cannot be clicked
		// and every other row can.
		return (flag != position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = mContext.getLayoutInflater().inflate(R.layout.adapter_brandlist, null);

			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.brandname);
			holder.date = (TextView) convertView.findViewById(R.id.brandprice);
			holder.imageView = (RemoteImageView) convertView.findViewById(R.id.carbrandimage);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		News bean = (News) getItem(position);
		// The default image is set as the background on every bind, before the new item's URL is
		// handed to the view.
		holder.imageView.setBackgroundResource(R.drawable.default_image);
		holder.imageView.setImageUrl(bean.getFirstPicUrl());

		holder.title.setText(bean.getTitle());
		holder.date.setText(bean.getModifytime());

		return convertView;
	}

	class ViewHolder {

		RemoteImageView imageView;
		TextView title;// 标题名称
		TextView date;// 日期

	}

}
