/*
 * Fills a list view with Topic entries, one row per topic, in list order. getView inflates the
 * shared brand-list row, puts the topic title in the name slot, puts the time and last poster in
 * the price slot, and hides the picture. The caller's list is read directly on each call, so count
 * and items follow it.
 */
package com.ralvadex.autoeasy.bbs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Object.Topic;

import java.util.ArrayList;

/**
 * Shows topics in the brand row layout; the brandprice view holds the post time and the last
 * poster.
 */
public class TopicAdapter extends BaseAdapter{
	String TAG = "BBSAdapter";
	ArrayList<Topic> list;
	private LayoutInflater mInflater;
	ImageView imageView;
	public TopicAdapter(ArrayList<Topic> list,Context context) {	
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		
		// The count is read from the caller's list each time, so items the caller adds show on the
		// next refresh.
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call; convertView is not reused.
		View view  = mInflater.inflate(R.layout.adapter_brandlist, null);
		
		ViewHolder holder = new ViewHolder();
		holder.name = (TextView) view.findViewById(R.id.brandname);
		holder.date = (TextView) view.findViewById(R.id.brandprice);
		holder.imageView = view.findViewById(R.id.carbrandimage);
		// getItem hands back the list entry itself, so the cast always matches the list's element
		// type.
		final Topic topic = (Topic) getItem(position);

		// The image slot of the shared layout is always hidden for topics.
		holder.imageView.setVisibility(View.GONE);
		holder.name.setText(topic.getTitle());
		// Shown as "<postdatetime> - <lastposter>".
		holder.date.setText(topic.getPostdatetime()+" - "+topic.getLastposter());
		
		view.setTag(holder);
		
		return view;
	}
	class ViewHolder{
		TextView name;
		TextView title;
		TextView date;
		View imageView;
	}
}
