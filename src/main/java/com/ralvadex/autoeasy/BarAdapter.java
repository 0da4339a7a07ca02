/*
 * Adapter for the toolbar menu: the item count and items come from the menu_toolbar_name_array
 * string resource, while each row is a fresh adapter_toolbar_menu view showing only the icon at
 * the same position.
 */
package com.ralvadex.autoeasy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public  class  BarAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private String[] array;
	/**
	 * getView indexes this array by position, so the name array must hold at most four entries or
	 * getView throws ArrayIndexOutOfBoundsException.
	 */
	private int[] menu_toolbar_image_array = { R.drawable.icon_1_n_n,
			R.drawable.icon_2_n_n, R.drawable.icon_3_n_n,
			R.drawable.icon_4_n_n };
	public BarAdapter(Context mContext) {
		this.array = mContext.getResources().getStringArray(
				R.array.menu_toolbar_name_array);
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return array.length;
	}

	@Override
	public Object getItem(int position) {
		// The name string is returned here but is not drawn by getView.
		return array[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = mInflater.inflate(R.layout.adapter_toolbar_menu, null);
		ImageView iv = (ImageView) view.findViewById(R.id.item_image);
	    iv.setBackgroundResource(menu_toolbar_image_array[position]);
		return view;
	}

}
