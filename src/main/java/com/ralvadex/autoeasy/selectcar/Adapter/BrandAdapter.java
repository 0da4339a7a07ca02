/*
 * Adapts a list of Brand items into letter-header rows and brand rows. An item whose image string
 * is empty is a header showing its first letter, and any other item is a brand row whose picture
 * is decoded from the app's assets at that path. isEnabled and getView use the same empty-image
 * test, so header rows cannot be clicked while list positions stay aligned with the backing list.
 */
package com.ralvadex.autoeasy.selectcar.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.Brand;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;
import com.ralvadex.autoeasy.widget.RemoteImageView;

import java.io.IOException;
import java.io.InputStream;

/*
 * 显示厂家和品牌数据的适配器，图片从assets路径下读取
 */
public class BrandAdapter extends ArrayListAdapter<Brand> {
	static class ViewHolder {
		RemoteImageView imageView;
		TextView textView;
	}

    public BrandAdapter(Activity context) {
        super(context);
    }
    
	@Override
	public boolean isEnabled(int position) {
		// An image path of length 0 marks a header row, which is reported as disabled and so
		// cannot be clicked.
		String url = mList.get(position).getImage();
		if (url.length() > 0) {
			return true;
		}
		else
			return false;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		Brand item = (Brand) getItem(position);
		boolean isenable = false;
		if (item.getImage().length() > 0) {
			isenable = true;
		}
		else {
			isenable = false;
		}

		// A fresh view is inflated on every call and convertView is not reused, so each row gets
		// the layout matching its kind.
		LayoutInflater inflater = mContext.getLayoutInflater();
		if (isenable) {
			view = inflater.inflate(R.layout.adapter_brand, null);
			holder = new ViewHolder();
			holder.textView = (TextView)view.findViewById(R.id.brandname);
			holder.imageView = (RemoteImageView)view
			    .findViewById(R.id.carbrandimage);
			view.setTag(holder);

		}
		else {
			view = inflater.inflate(R.layout.adapter_separated_title, null);
			holder = new ViewHolder();
			holder.textView = (TextView)view.findViewById(R.id.title_group);
			view.setTag(holder);
		}

		if (isenable) {
			InputStream is = null;
			// The image string is opened as an asset path; if it cannot be opened, the IOException
			// branch shows the default image instead.
			try {
				is = mContext.getResources().getAssets()
				    .open(mList.get(position).getImage());
				holder.imageView.setBackgroundDrawable(Drawable.createFromStream(
				    is, mList.get(position).getImage()));
			}
			catch (IOException e) {
				holder.imageView
				    .setDefaultImage(R.drawable.default_image);
			}
			// The stream is closed only when the open succeeded, and a failure while closing is
			// just printed.
			if (is != null) {
				try {
					is.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
			holder.textView.setText(mList.get(position).getName());
		}
		else {
			holder.textView.setText(mList.get(position).getFirstLetter());
		}
		return view;
	}
}
