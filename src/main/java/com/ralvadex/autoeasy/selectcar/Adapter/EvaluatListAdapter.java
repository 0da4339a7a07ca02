/*
 * Shows evaluation articles in the brand-list row layout. The title goes in the name slot, the
 * modify time and source go in the price slot, and the first picture is loaded as a remote image.
 * Row views are recycled through a ViewHolder stored as the view's tag.
 */
package com.ralvadex.autoeasy.selectcar.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.Evaluat;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.widget.RemoteImageView;

public class EvaluatListAdapter extends ArrayListAdapter<Evaluat> {
	String TAG = "BrandListAdapter";
	
	public EvaluatListAdapter(Activity context) {
        super(context);
    }

	/**
	 * 为了降低listview的条目耗用
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = mContext.getLayoutInflater();
			convertView = inflater.inflate(R.layout.adapter_brandlist, null);
			holder = new ViewHolder();
			holder.title = (TextView)convertView.findViewById(R.id.brandname);
			holder.date = (TextView)convertView.findViewById(R.id.brandprice);
			holder.imageView = (RemoteImageView)convertView.findViewById(R.id.carbrandimage);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}

		// The placeholder is applied on every bind, recycled rows included, before the first
		// picture URL is requested.
		holder.imageView.setDefaultImage(R.drawable.default_image);
		holder.imageView.setImageUrl(
		    mList.get(position).getFirstPicUrl(), position,
		    getListView());

		// The title is passed through ToolBox.ToEllipsis with a limit of 13.
		holder.title.setText(ToolBox.ToEllipsis(mList.get(position).getTitle(), 13));
		// Rendered as the modify time, then " - ", then the source name.
		holder.date.setText(mList.get(position).getModifytime()+ " - "+ mList.get(position).getSourceName());
		
		return convertView;
	}

	static class ViewHolder {
		RemoteImageView imageView;
		TextView title, date;
	}
}
