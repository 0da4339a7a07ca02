/*
 * Shows dealers grouped under headings, using two row layouts in one list. An entry whose vendor
 * name is empty becomes a heading that shows its full name in adapter_separated_title. Any other
 * entry becomes a dealer row in adapter_brandtype with name, mode, address and price, but with the
 * phone hidden. isEnabled both marks headings as unclickable and picks the layout in getView.
 */
package com.ralvadex.autoeasy.news.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.Dealer;
import com.ralvadex.autoeasy.tool.ToolBox;

import java.util.ArrayList;

/**
 * 带分组标题的经销商列表
 */
public class DealerTitleAdapter extends BaseAdapter {
	
	String TAG="DealerAdapter";
	ArrayList<Dealer> list;
	private LayoutInflater mInflater;
	
	public DealerTitleAdapter(ArrayList<Dealer> list,Context context){
		this.list = list;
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
		
		// A vendor name of length 0 marks a heading entry; getView uses the same test to choose
		// its layout.
		String name=list.get(position).getVendorName();
	    return name.length()>0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Dealer bean = (Dealer) getItem(position);
		
		// A fresh view is inflated on each call instead of reusing convertView, since a recycled
		// view may come from the other layout and lack the expected ids.
		if(isEnabled(position)) {
	
			ViewHolder holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.adapter_brandtype, null);
			holder.name = (TextView) convertView.findViewById(R.id.brandname);
			holder.mode = (TextView) convertView.findViewById(R.id.brandmode);
			holder.adder = (TextView) convertView.findViewById(R.id.brandprice);
			holder.phone = (TextView) convertView.findViewById(R.id.brandphone);
			holder.vendorPrice = (TextView) convertView.findViewById(R.id.vendorPrice);

			holder.name.setText(bean.getVendorName());
			holder.mode.setVisibility(View.VISIBLE);
			holder.mode.setText("["+bean.getVendorBizMode()+"]");
			// The phone number is hidden in grouped rows, whereas DealerAdapter shows it.
			holder.phone.setVisibility(View.GONE);
			holder.adder.setText(ToolBox.ToEllipsis(bean.getVendorSaleAddr(),25));
			
		
				// The price is always shown here, with no flag to turn it off.
				holder.vendorPrice.setVisibility(View.VISIBLE);
				holder.vendorPrice.setText(bean.getVcl_VendorPrice());
		}	else {
			// 经销商名称为空的项作为分组标题显示
			ViewHolder holder = new ViewHolder();
			// Heading rows use the ViewHolder only as a local for the title view; it is never
			// stored as a tag.
			convertView = mInflater.inflate(R.layout.adapter_separated_title, null);
			holder.name = (TextView) convertView.findViewById(R.id.title_group);
			holder.name.setText(bean.getVendorFullName());

		}
		return convertView;
	}
	
	static class ViewHolder {
		TextView name;// 名称
		TextView mode;// 经营模式
		TextView adder;// 地址
		TextView phone;// 电话
		TextView vendorPrice;//报价
	}

}
