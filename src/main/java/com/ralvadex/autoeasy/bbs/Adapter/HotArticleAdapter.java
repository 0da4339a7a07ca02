/*
 * Binds hot-article items into rows of the brand-list layout, reusing convertView and keeping its
 * child views in a ViewHolder stored as the view's tag. Each bind loads the item's Filepath as the
 * image, shows the trimmed title, and fills the second text line with the post time and the
 * poster.
 */
package com.ralvadex.autoeasy.bbs.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Object.HotArticle;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;
import com.ralvadex.autoeasy.widget.RemoteImageView;

public class  HotArticleAdapter extends ArrayListAdapter<HotArticle> {
	String TAG = "HotArticleAdapter";
	public HotArticleAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = mContext.getLayoutInflater();
			view = inflater.inflate(R.layout.adapter_brandlist, null);
			holder = new ViewHolder();
			holder.title = (TextView) view.findViewById(R.id.brandname);
			holder.date = (TextView) view.findViewById(R.id.brandprice);
			holder.imageView = (RemoteImageView) view
					.findViewById(R.id.carbrandimage);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}

		// Set on every bind, not only when the row is inflated, because the row may be a recycled
		// one.
		holder.imageView.setDefaultImage(R.drawable.default_image);
		
		holder.imageView.setImageUrl(mList.get(position).getFilepath(), position,getListView());
		holder.title.setText(mList.get(position).getTITLE().trim());
		
		// Time and poster share one TextView, separated by five spaces.
		holder.date.setText(mList.get(position).getPostdatetime()+"     "+mList.get(position).getPoster());
		
		return view;
	}

	static class ViewHolder {
		TextView title;
		TextView date;
		RemoteImageView imageView;
	}

}
