/*
 * Lists the car models of one series from a list of CarSummary, where an entry with an empty car
 * name is a year header and the rest are model rows. Header rows are disabled and display the
 * entry's image-path field followed by " 款". Model rows reuse the brand-list layout with the
 * picture hidden and show guide price and dealer range. A new view is inflated on each call.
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
import com.ralvadex.autoeasy.selectcar.Object.CarSummary;

import java.util.ArrayList;

/*
 * 车系下，各个车款的适配器
 */
public class BrandTypeAdapter extends BaseAdapter {
	ArrayList<CarSummary> list; // 数据列表
	private LayoutInflater mInflater; // 加载器
	String TAG = "BrandAdapter";
	private final String prefix = "指导价:";
	private final String prefix1 = "经销商报价:";

	static class ViewHolder {
		TextView name, price, price2;
		View imageview;
	}

	/**
	 * The listView argument is not stored; only the list and an inflater built from the context
	 * are kept.
	 */
	public BrandTypeAdapter(ArrayList<CarSummary> _list, Context context,
	    ListView listView) {
		list = _list;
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
	public boolean isEnabled(int position) {
		if (list.get(position).getCarName().length() > 0)
			return true;
		else
			return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		CarSummary carSummary = (CarSummary) getItem(position);
		if (isEnabled(position)) {
			view = mInflater.inflate(R.layout.adapter_brandlist, null);
			ViewHolder holder = new ViewHolder();
			holder.name = (TextView)view.findViewById(R.id.brandname);
			holder.price = (TextView)view.findViewById(R.id.brandprice);
			holder.price2=(TextView)view.findViewById(R.id.brandprice2);
			holder.imageview = view.findViewById(R.id.carbrandimage);

			// Prices are joined as given. For example, refer price "15.98" yields "指导价:15.98万 ",
			// and the range string is shown the same way after "经销商报价:".
			holder.price.setText(prefix + carSummary.getReferPrice() + "万 ");
			holder.price2.setText(prefix1 + carSummary.getRang() + "万 ");
			holder.name.setText(carSummary.getCarName());
			// The picture slot of the shared layout is hidden, since these rows carry no image.
			holder.imageview.setVisibility(View.GONE);
		}
		else {
			view = mInflater.inflate(R.layout.adapter_brand_title, null);
			TextView title = (TextView)view.findViewById(R.id.brandname);
			title.setText(carSummary.getImagePath() + " 款");
		}

		return view;
	}
}
