/*
 * Renders a flat list of forum car-type items in two row styles: an item whose Image is empty
 * becomes a plain title row showing its Name, and any other item becomes a forum row with name,
 * topic count, post count and an image. isEnabled applies the same empty-Image test, so title rows
 * cannot be clicked.
 */
package com.ralvadex.autoeasy.bbs.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Object.BbsCarType;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;
import com.ralvadex.autoeasy.widget.RemoteImageView;

public class BbsCarTypeAdapter extends ArrayListAdapter<BbsCarType> {

	String TAG = "BrandListAdapter";
	/**
	 * Labels put in front of the counts, so a topiccount of "12" is shown as 主题数:12.
	 */
	private final String prefix = "主题数:";
	private final String prefix1 = "帖子数:";

	public BbsCarTypeAdapter(Activity context) {
		super(context);
	}
	/**
	 * Returns false for items with an empty Image, the same test getView uses to draw a title row.
	 */
	public boolean isEnabled(final int position) {
		String url=mList.get(position).getImage();
		return (url.length()>0);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, since a recycled view
		// could come from the other layout.
		ViewHolder holder = new ViewHolder();
		final LayoutInflater inflater = mContext.getLayoutInflater();
		View view = null;
		BbsCarType bbsCarType = (BbsCarType) getItem(position);

		String url=bbsCarType.getImage();
		if(url.length()>0){
			view = inflater.inflate(
					R.layout.adapter_brandlist, null);
			holder.name = (TextView) view.findViewById(R.id.brandname);
			holder.price = (TextView) view.findViewById(R.id.brandprice);
			holder.price2 = (TextView) view.findViewById(R.id.brandprice2);
			holder.imageView = (RemoteImageView) view
					.findViewById(R.id.carbrandimage);
			holder.price.setText(prefix + bbsCarType.getTopiccount());
			holder.price2.setText(prefix1 + bbsCarType.getPosts());
			holder.name.setText(bbsCarType.getBbsname());
			// One special Image value hides the image view instead of being loaded as a URL.
			if ("autoEasy".equals(url)) {
				holder.imageView.setVisibility(View.GONE);
			} else{
				holder.imageView.setDefaultImage(R.drawable.default_image);
				holder.imageView.setImageUrl(url, position,
						getListView());
			}
		}else{
			view = inflater.inflate(
					R.layout.adapter_brand_title, null);
			TextView textView=(TextView)view.findViewById(R.id.brandname);
			textView.setText(bbsCarType.getName());
		}
		// For title rows the tag is a holder whose fields are all null.
		view.setTag(holder);
		return view;
	}

	class ViewHolder {
		TextView name;
		TextView price;
		TextView price2;
		RemoteImageView imageView;
	}

}
