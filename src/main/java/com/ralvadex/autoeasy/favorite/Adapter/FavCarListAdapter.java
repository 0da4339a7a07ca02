/*
 * Lists the saved series for the favourites screen, one row per CarSummary. getView reuses
 * recycled rows through a ViewHolder tag. It sets the name and the prefixed price range, and
 * reloads the saved picture from its file path each time a row is bound, falling back to a bundled
 * drawable. Count, items and ids come from ArrayListAdapter, which reads the list handed over
 * through setList.
 */
package com.ralvadex.autoeasy.favorite.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.CarSummary;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;

import java.util.ArrayList;

/**
 * 收藏的车型列表
 * <p>
 * Layout R.layout.adapter_brandlist: R.id.brandname (TextView, the series name), R.id.brandprice
 * (TextView, "参考价: " and the saved price range) and R.id.carbrandimage (an ImageView, in that
 * layout a RemoteImageView: the picture file saved with the favourite, or
 * R.drawable.default_image when there is none).
 * <p>
 * Keeps the caller's list, so a row removed from it goes after notifyDataSetChanged.
 */
public class FavCarListAdapter extends ArrayListAdapter<CarSummary> {

	String TAG = "FavCarListAdapter";
	/**
	 * Put before the saved range, so for example a range of "10-12" shows as "参考价: 10-12".
	 */
	private final String prefix = "参考价: ";

	public FavCarListAdapter(ArrayList<CarSummary> list, ListView listView, Activity context) {
		super(context);
		setList(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a fresh row is inflated and tagged. A recycled row already carries its holder, so
		// every field below must be set again on each bind.
		if (convertView == null) {
			convertView = mContext.getLayoutInflater().inflate(R.layout.adapter_brandlist, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.brandname);
			holder.price = (TextView) convertView.findViewById(R.id.brandprice);
			holder.imageView = (ImageView) convertView.findViewById(R.id.carbrandimage);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CarSummary carSummary = (CarSummary) getItem(position);
		holder.name.setText(carSummary.getCarName());
		holder.price.setText(prefix + carSummary.getRang());
		// imagepath is null when the picture could not be saved; a file that is gone or unreadable
		// decodes to null too.
		Bitmap bitmap = null;
		if (carSummary.getImagePath() != null && carSummary.getImagePath().length() > 0) {
			// The whole file is decoded on every bind, on the thread that calls getView.
			bitmap = BitmapFactory.decodeFile(carSummary.getImagePath());
		}
		if (bitmap != null) {
			holder.imageView.setImageBitmap(bitmap);
		} else {
			// Resetting to the default means a recycled row never keeps the previous row's
			// picture.
			holder.imageView.setImageResource(R.drawable.default_image);
		}

		return convertView;
	}

	static class ViewHolder {
		TextView name;// 名称
		TextView price;// 价格
		ImageView imageView;// 图片
	}

}
