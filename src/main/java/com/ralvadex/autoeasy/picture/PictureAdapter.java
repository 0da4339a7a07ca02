/*
 * Binds each parsed image entry to a grid cell holding a RemoteImageView, reusing recycled cells
 * through a ViewHolder tag. The image URL is the entry's fileurl with its "{0}" placeholder
 * replaced by the size set through setSize.
 */
package com.ralvadex.autoeasy.picture;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;
import com.ralvadex.autoeasy.widget.RemoteImageView;

/**
 * Description: 图片列表适配器  <p>
 * 
 * 
 */
public class PictureAdapter extends ArrayListAdapter<PictureParser.ImageList> {

	class ViewHolder {
		RemoteImageView imageView; 
	}

	private int size;
	private GridView gridView;

	public GridView getGridView() {
		return gridView;
	}

	public void setGridView(GridView gridView) {
		this.gridView = gridView;
	}

	public PictureAdapter(Activity context) {
		super(context);
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * A recycled convertView already carries its holder, so only new cells inflate the layout; the
	 * default image is set before the URL on every bind.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			view = mContext.getLayoutInflater().inflate(
					R.layout.adapter_gridlist, null);
			holder.imageView = (RemoteImageView) view
					.findViewById(R.id.carbrandimage);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		PictureParser.ImageList image = (PictureParser.ImageList) getItem(position);
		holder.imageView.setDefaultImage(R.drawable.default_image);
		holder.imageView.setImageUrl(plusURL(image, position));
		return view;
	}

	/**
	 * With size 4, a fileurl containing "/{0}/" yields "/4/"; if setSize was never called the
	 * value substituted is 0.
	 */
	public String plusURL(PictureParser.ImageList image, int position) {
		return image.getFileurl().replace("{0}", size+"");
	}

}
