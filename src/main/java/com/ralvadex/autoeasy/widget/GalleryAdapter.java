package com.ralvadex.autoeasy.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Object.News;

import java.util.ArrayList;

/**
 * 焦点图 Adapter: one item per focus news, in list order.
 * <p>
 * Layout R.layout.adapter_galleryimage with R.id.gallery_image (a RemoteImageView: the news
 * picture, getFirstPicUrl, with R.drawable.default_image meanwhile) and R.id.pageTitle (a
 * TextView: the news title).
 */
public class GalleryAdapter extends BaseAdapter {

	private Activity mContext;

	private ArrayList<News> list;

	public GalleryAdapter(Activity context, ArrayList<News> list) {
		this.mContext = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mContext.getLayoutInflater().inflate(R.layout.adapter_galleryimage, parent, false);
			holder = new ViewHolder();
			holder.imageView = (RemoteImageView) convertView.findViewById(R.id.gallery_image);
			holder.title = (TextView) convertView.findViewById(R.id.pageTitle);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		News news = list.get(position);
		holder.imageView.setDefaultImage(R.drawable.default_image);
		holder.imageView.setImageUrl(news.getFirstPicUrl());
		holder.title.setText(news.getTitle());

		return convertView;
	}

	static class ViewHolder {
		RemoteImageView imageView;
		TextView title;
	}

}
