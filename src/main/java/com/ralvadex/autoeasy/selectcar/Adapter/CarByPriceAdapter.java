/*
 * Shows cars found for a price band, binding each CarByPriceType to a row with first letter, name,
 * minimum and maximum value, a pv field and a remote picture. Rows are recycled: when convertView
 * is null, a row is inflated and its child views are cached in a ViewHolder set as the tag. Later
 * calls read that holder back and only rebind the text and image.
 */
package com.ralvadex.autoeasy.selectcar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.CarByPriceType;
import com.ralvadex.autoeasy.widget.RemoteImageView;

import java.util.ArrayList;

public class CarByPriceAdapter extends BaseAdapter {

	ArrayList<CarByPriceType> list; // 数据列表
	private LayoutInflater mInflater; // 加载器
	/**
	 * Kept so it can be passed to each image request together with the row position.
	 */
	ListView listView;

	class ViewHolder {
		TextView firstLetter, name, minValue, maxValue, pv;
		RemoteImageView imageView;
	}

	public CarByPriceAdapter(ArrayList<CarByPriceType> _list, Context context,
	    ListView listView) {
		list = _list;
		this.listView = listView;
		mInflater = LayoutInflater.from(context);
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_car_info, null);
			holder = new ViewHolder();
			holder.firstLetter = (TextView)convertView
			.findViewById(R.id.FirstLetter);
			holder.name = (TextView)convertView.findViewById(R.id.name);
			holder.minValue = (TextView)convertView.findViewById(R.id.MinValue);
			holder.maxValue = (TextView)convertView.findViewById(R.id.MaxValue);
			holder.pv = (TextView)convertView.findViewById(R.id.pv);
			holder.imageView = (RemoteImageView)convertView.findViewById(R.id.pic);
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}

		CarByPriceType ct = (CarByPriceType)getItem(position);

		String imageUrl = ct.getcImage();

		// The default image is set on every bind, recycled rows included, before the new URL is
		// requested.
		holder.imageView.setDefaultImage(R.drawable.default_image);
		holder.imageView.setImageUrl(imageUrl, position, listView);

		holder.name.setText(ct.getcName());
		holder.firstLetter.setText(ct.getcFirstLetter());
		// Values are shown exactly as the strings held by the item, with no formatting or units
		// added.
		holder.minValue.setText(ct.getcMinValue());
		holder.maxValue.setText(ct.getcMaxValue());
		holder.pv.setText(ct.getcPv());

		return convertView;
	}

}
