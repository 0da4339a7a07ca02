package com.ralvadex.autoeasy.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Object.News;

import java.util.ArrayList;

/**
 * 焦点图 Adapter: one item per focus news, in list order.
 * <p>
 * Layout R.layout.adapter_galleryimage: R.id.gallery_image, a RemoteImageView showing the news
 * picture (getFirstPicUrl), with R.drawable.default_image meanwhile.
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
		if (convertView == null) {
			convertView = mContext.getLayoutInflater().inflate(R.layout.adapter_galleryimage, parent, false);
		}
		RemoteImageView imageView = (RemoteImageView) convertView.findViewById(R.id.gallery_image);
		imageView.setDefaultImage(R.drawable.default_image);
		imageView.setImageUrl(list.get(position).getFirstPicUrl());
		return convertView;
	}

}
