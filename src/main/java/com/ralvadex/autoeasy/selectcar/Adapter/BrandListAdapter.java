/*
 * Builds the rows of a brand's car-series list. An item whose image field equals "SerialList" is a
 * non-clickable group title showing its name, and every other item is a series row with its
 * English name, dealer price text and picture. getView asks isEnabled to pick the layout, so that
 * marker decides both clickability and layout. Series pictures are requested by URL, together with
 * the list view obtained from the base adapter.
 */
package com.ralvadex.autoeasy.selectcar.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.Brand;
import com.ralvadex.autoeasy.tool.ArrayListAdapter;
import com.ralvadex.autoeasy.widget.RemoteImageView;

public class BrandListAdapter extends ArrayListAdapter<Brand> {
	ImageView imageView;
	String TAG = "BrandListAdapter";
	private final String prefix = "经销商报价: ";

    public BrandListAdapter(Activity context) {
        super(context);
    }
	/**
	 * 设置item的不可选择
	 */

	@Override
	public boolean isEnabled(int position) {
		String url = mList.get(position).getImage();
		if ("SerialList".equals(url)) {
			return false;
		}
		else
			return true;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so click handling has to rely on the position rather than the
		// id.
		return 0;
	}
	

	/**
	 * 设置品牌列表的条目，每次新建视图
	 */

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder = new ViewHolder();
		
		LayoutInflater inflater = mContext.getLayoutInflater();
		Brand item = (Brand) getItem(position);

		if (isEnabled(position)) {
			view = inflater.inflate(R.layout.adapter_brandlist, null);
			holder.name = (TextView)view.findViewById(R.id.brandname);
			holder.price = (TextView)view.findViewById(R.id.brandprice);
			holder.imageView = (RemoteImageView)view
			    .findViewById(R.id.carbrandimage);
			if (item.getImage().length() > 0) {
				holder.name.setText(item.getEName());
				// The range is shown only when the minimum is neither "0" nor empty. For example,
				// min "12.5" and max "20" give "经销商报价: 12.5万 ~ 20万"; otherwise the row shows "暂无".
				if (!"0".equals(item.getMinValue())
				    && !"".equals(item.getMinValue()))
					holder.price.setText("经销商报价: "
					    + item.getMinValue() + "万 ~ "
					    + item.getMaxValue() + "万");
				else
					holder.price.setText("经销商报价: 暂无");
				holder.imageView.setDefaultImage(R.drawable.default_image);
				holder.imageView.setImageUrl(mList.get(position).getImage(),
				    position, getListView());
			}
			else {
				// An empty image field marks a series not yet on sale: the default picture is set
				// as the background and no URL is requested.
				holder.name.setText(item.getEName());
				holder.price.setText("未上市");
				holder.imageView.setBackgroundResource(R.drawable.default_image);
			}
		}
		else {
			view = inflater.inflate(R.layout.adapter_brand_title, null);
			TextView title = (TextView)view.findViewById(R.id.brandname);
			title.setText(item.getName());
		}

		// Title rows also get a holder tag, though its fields stay null.
		view.setTag(holder);
		return view;
	}

	class ViewHolder {
		RemoteImageView imageView;
		TextView name;
		TextView price;

	}

}
