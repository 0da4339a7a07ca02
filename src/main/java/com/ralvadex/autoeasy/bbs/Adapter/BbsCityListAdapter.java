/*
 * Adapts a list of BbsInfo entries for a list view, where each entry becomes either a forum row or
 * a letter header row. getView and isEnabled both decide the row kind by whether getForumName() is
 * empty, so header rows get their own layout and cannot be clicked. The caller's list is stored as
 * given, so count and items follow it whenever the view asks again.
 */
package com.ralvadex.autoeasy.bbs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Object.BbsInfo;
import com.ralvadex.autoeasy.tool.ToolBox;

import java.util.ArrayList;

/**
 * Rows with a non-empty forum name are forums; rows with an empty name are letter section headers
 * showing FirstChar.
 */
public class BbsCityListAdapter extends BaseAdapter {
	String TAG = "BbsCityListAdapter";
	ArrayList<BbsInfo> list;
	private LayoutInflater mInflater;

	public BbsCityListAdapter(ArrayList<BbsInfo> list, Context context) {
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
		// Every row reports id 0.
		return 0;
	}
	@Override
	public boolean isEnabled(final int position) {
		String name=list.get(position).getForumName();
		// Enabled only for forum rows, so the list view does not treat a tap on a letter header as
		// a click.
		return (name.length()>0);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is not reused, because a recycled row may have the other layout.
		View view =null;
		final BbsInfo bbsInfo = (BbsInfo) getItem(position);
		// This is the same test as isEnabled, so an enabled row always has the forum layout and a
		// disabled one the header layout.
		if (list.get(position).getForumName().length()>0) {
			
			view = mInflater.inflate(R.layout.adapter_bbs_city_list, null);
			ViewHolder holder = new ViewHolder();
			holder.title = (TextView) view.findViewById(R.id.brandname);;
			// The name goes through ToolBox.ToEllipsis with a limit of 15.
			holder.title.setText(ToolBox.ToEllipsis(bbsInfo.getForumName(), 15));
			
		}
		else {
			
			view = mInflater.inflate(R.layout.adapter_separated_title, null);
			ViewHolder holder = new ViewHolder();
			holder.title = (TextView) view.findViewById(R.id.title_group);;
			holder.title.setText(bbsInfo.getFirstChar());
		}
		return view;
	}

	class ViewHolder {
		TextView title;
	}

}
