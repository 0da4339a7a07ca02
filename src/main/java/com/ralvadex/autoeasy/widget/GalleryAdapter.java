/*
 * Supplies one image row per News from the list handed to ArrayListAdapter, inflating the row
 * layout only when no recycled view is given.
 */
package com.ralvadex.autoeasy.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Object.News;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;

import java.util.ArrayList;

/**
 * 焦点图 Adapter: one item per focus news, in list order.
 * <p>
 * Layout R.layout.adapter_galleryimage: R.id.gallery_image, a RemoteImageView showing the news
 * picture (getFirstPicUrl), with R.drawable.default_image meanwhile.
 */
public class GalleryAdapter extends ArrayListAdapter<News> {

	public GalleryAdapter(Activity context, ArrayList<News> list) {
		super(context);
		setList(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mContext.getLayoutInflater().inflate(R.layout.adapter_galleryimage, parent, false);
		}
		RemoteImageView imageView = (RemoteImageView) convertView.findViewById(R.id.gallery_image);
		// Set on every bind, before the URL, so a recycled row drops its old picture for the
		// placeholder while the new download runs.
		imageView.setDefaultImage(R.drawable.default_image);
		// One-argument form: position stays -1, so only the URL decides whether a late download is
		// kept.
		imageView.setImageUrl(mList.get(position).getFirstPicUrl());
		return convertView;
	}

}
