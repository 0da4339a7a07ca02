/*
 * Supplies count, item and id for adapters backed by an ArrayList, leaving getView to subclasses.
 * The list is attached later through setList. A ListView can be attached through setListView for
 * row code that needs it.
 */
package com.ralvadex.autoeasy.tool;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Base for list adapters over an ArrayList. Subclasses write getView and use mContext to inflate.
 */
public abstract class ArrayListAdapter<T> extends BaseAdapter {

	protected ArrayList<T> mList;

	protected Activity mContext;

	protected ListView mListView;

	public ArrayListAdapter(Activity context) {
		this.mContext = context;
	}

	/**
	 * No list yet counts as empty.
	 */
	@Override
	public int getCount() {
		if (mList != null)
			return mList.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		// Once a list is set, a position outside it throws IndexOutOfBoundsException from
		// ArrayList.get.
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids.
		return position;
	}

	/**
	 * Keeps the caller's list object itself, not a copy, so a caller that changes that list then
	 * calls notifyDataSetChanged sees the change.
	 */
	public void setList(ArrayList<T> list) {
		this.mList = list;
	}

	/**
	 * The list view that shows this adapter; RemoteImageView.setImageUrl gets it for each row.
	 */
	public void setListView(ListView listView) {
		mListView = listView;
	}

	public ListView getListView() {
		return mListView;
	}

}
