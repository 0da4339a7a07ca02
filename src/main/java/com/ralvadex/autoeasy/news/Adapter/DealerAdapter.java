/*
 * Feeds a ListView of dealers by binding each Dealer to a row of the adapter_brandtype layout,
 * keeping a ViewHolder so recycled rows skip view lookups. Rows whose vendor name is empty are
 * reported as disabled. The three-argument constructor sets flag, which decides whether the vendor
 * price view is shown and filled; the two-argument constructor leaves flag false.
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
 * 经销商列表
 */
public class DealerAdapter extends BaseAdapter {
	
	/**
	 * When true, getView also shows and fills the vendor's quoted price; only the three-argument
	 * constructor can set it.
	 */
	private boolean flag = false;
	String TAG="DealerAdapter";
	ArrayList<Dealer> list;
	private LayoutInflater mInflater;
	
	public DealerAdapter(ArrayList<Dealer> list,Context context){
		this.list = list;
		mInflater = LayoutInflater.from(context);
		
	}
	
	public DealerAdapter(ArrayList<Dealer> list,Context context, boolean flag){
		this.list = list;
		mInflater = LayoutInflater.from(context);
		this.flag = flag;
		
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
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	@Override
	public boolean isEnabled(int position) {
		
		// A vendor name of length 0 makes the row unclickable; any longer name enables it.
		String name=list.get(position).getVendorName();
	    return name.length()>0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its five views are looked up once, then stored in the tag so a
		// recycled convertView reuses them.
		if (convertView == null) {
			holder = new ViewHolder();
		
			    convertView = mInflater.inflate(R.layout.adapter_brandtype, null);
				holder.name = (TextView) convertView.findViewById(R.id.brandname);
				holder.mode = (TextView) convertView.findViewById(R.id.brandmode);
				holder.adder = (TextView) convertView.findViewById(R.id.brandprice);
				holder.phone = (TextView) convertView.findViewById(R.id.brandphone);
				holder.vendorPrice = (TextView) convertView.findViewById(R.id.vendorPrice);
				convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

			Dealer bean = (Dealer) getItem(position);
			holder.name.setText(bean.getVendorName());
			holder.mode.setVisibility(View.VISIBLE);
			// The business mode is wrapped in square brackets, so a mode X shows as [X].
			holder.mode.setText("["+bean.getVendorBizMode()+"]");
			holder.phone.setVisibility(View.VISIBLE);
			holder.phone.setText(bean.getCallCenterNumber());
			// The sale address is shortened by ToolBox.ToEllipsis with a limit of 25 before
			// display.
			holder.adder.setText(ToolBox.ToEllipsis(bean.getVendorSaleAddr(),25));
			
			if(flag){
				holder.vendorPrice.setVisibility(View.VISIBLE);
				holder.vendorPrice.setText(bean.getVcl_VendorPrice());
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
