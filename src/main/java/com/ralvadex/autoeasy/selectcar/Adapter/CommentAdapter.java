/*
 * Binds a list of Comment reviews to list-view rows, in list order. getView inflates a row only
 * when no recycled one is given and keeps its three text views in a ViewHolder tag. All three are
 * set again on every call, so a recycled row never shows stale text.
 */
package com.ralvadex.autoeasy.selectcar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Object.Comment;
import com.ralvadex.autoeasy.tool.ToolBox;

import java.util.ArrayList;

/**
 * 口碑列表
 * <p>
 * Layout R.layout.adapter_comment, all TextViews: R.id.brandname (the title), R.id.brandprice
 * (author and date, "<author>  <updated>") and R.id.commentcontent (the review cut to 50
 * characters).
 */
public class CommentAdapter extends BaseAdapter {

	String TAG = "CommentAdapter";
	ArrayList<Comment> list;
	private LayoutInflater mInflater;

	public CommentAdapter(ArrayList<Comment> list, Context context) {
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
		// The position doubles as the id, so ids shift whenever the list is changed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_comment, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.brandname);
			holder.date = (TextView) convertView.findViewById(R.id.brandprice);
			holder.content = (TextView) convertView.findViewById(R.id.commentcontent);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Comment comment = (Comment) getItem(position);
		holder.title.setText(comment.getTitle());
		// Two spaces separate author and time. For example, author "abc" and "2011-05-10 08:30:00"
		// give "abc  2011-05-10 08:30:00".
		holder.date.setText(comment.getAuthor() + "  " + comment.getUpdated());
		// The whole text is on the detail screen.
		holder.content.setText(ToolBox.ToEllipsis(comment.getContent(), 50));

		return convertView;
	}

	static class ViewHolder {
		TextView title;// 标题
		TextView date;// 作者 日期
		TextView content;// 内容
	}

}
