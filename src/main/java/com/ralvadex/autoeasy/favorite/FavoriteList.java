/*
 * Shows the user's saved cars, dealers and forums as three tabs over one ListView, each loaded
 * from its own content provider by getCar, getDealer or getBBS. Each loader turns its cursor into
 * a list, wraps it in a fresh adapter and sets flag to its tab index. onClick, onItemClick and
 * onItemLongClick read flag to choose the list behind the tapped row. A tap opens that item's
 * detail screen. A long press opens a dialog that either opens the item or deletes it from both
 * the in-memory list and the provider.
 */
package com.ralvadex.autoeasy.favorite;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ralvadex.autoeasy.BaseListActivity;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Adapter.BbsCarTypeAdapter;
import com.ralvadex.autoeasy.bbs.BbsListActivity;
import com.ralvadex.autoeasy.bbs.Object.BbsCarType;
import com.ralvadex.autoeasy.db.provider.FAV_BBSContentProvider;
import com.ralvadex.autoeasy.db.provider.FAV_CARContentProvider;
import com.ralvadex.autoeasy.db.provider.FAV_DEALERContentProvider;
import com.ralvadex.autoeasy.favorite.Adapter.FavCarListAdapter;
import com.ralvadex.autoeasy.news.Adapter.DealerTitleAdapter;
import com.ralvadex.autoeasy.selectcar.BrandTypeActivity;
import com.ralvadex.autoeasy.selectcar.DealerDetailActivity;
import com.ralvadex.autoeasy.selectcar.Object.CarSummary;
import com.ralvadex.autoeasy.selectcar.Object.Dealer;
import com.ralvadex.autoeasy.tool.ToolBox;

import java.util.ArrayList;

public class FavoriteList extends BaseListActivity implements View.OnClickListener,AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener{
	/**
	 * The order is relied on by all three dialog listeners: item 0 opens the entry and item 1
	 * deletes it.
	 */
	private String[] itemNames = new String[] { "查看", "删除" };
	private Button button01,button02,button03;
	private ListView listView;
	private ContentResolver contentResolver;
	private FavCarListAdapter favCarAdapter;
	private DealerTitleAdapter dealerAdapter;
	private BbsCarTypeAdapter bbsCarTypeAdapter;
	/**
	 * Each list holds the last rows loaded for one tab and is handed to that tab's adapter. A
	 * ListView position therefore indexes straight into it, and removing from it then notifying
	 * the adapter updates the screen.
	 */
	private ArrayList<CarSummary> list;
	private ArrayList<Dealer> list2;
	private ArrayList<BbsCarType> list3;
	/**
	 * 0 means the car tab, 1 the dealer tab and 2 the forum tab. Each loader sets it whether or
	 * not rows were found.
	 */
	private int flag;
	
	/**
	 * Extra keys shared by the dealer tap path in onItemClick and the open option in Dialog_02.
	 */
	private final String VENDORID = "VendorID";
	private final String VENDORNAME = "vendorName";
	private String TAG = "FavoriteList";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		
		// Must follow initView, because getCar uses contentResolver, listView and the buttons
		// assigned there.
		getCar();
		
	}
	
	
	
	@Override
	protected void onResume() {
		// Runs on every return to this screen, so the car tab is reloaded and shown again
		// whichever tab was open before. On first launch this repeats the query already made in
		// onCreate. The title button of the main activity is hidden through its static reference.
		getCar();
	    MainActivity.mainActivity.setTitleButtonVisit(false);
		super.onResume();
	}



	/**
	 * Sets the layout, makes this activity the listener for the three tab buttons and for list
	 * taps and long presses, and highlights the first button as the initial tab.
	 */
	public void initView(){
		setContentView(R.layout.view_favoritelist);
		button01 = (Button) findViewById(R.id.favList_button01);
		button01.setOnClickListener(this);
		
		button02 = (Button) findViewById(R.id.favList_button02);
		button02.setOnClickListener(this);
		
		button03 = (Button) findViewById(R.id.favList_button03);
		button03.setOnClickListener(this);
		
		listView = getListView();
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		contentResolver = getContentResolver();
		
		button01.setBackgroundResource(R.drawable.navigation_button_bg);
		button02.setBackgroundResource(R.drawable.transparent);
		button03.setBackgroundResource(R.drawable.transparent);
	}
	
	
	public void getCar(){
		// Every loader follows the same steps: query sorted, build the list and a new adapter if
		// rows exist, otherwise clear the adapter and show a toast; then highlight its own button,
		// set flag and close the cursor.
		Cursor cursor = contentResolver.query(FAV_CARContentProvider.CONTENT_URI, null, null, null, "CARID ASC");
		
		if(cursor != null && cursor.getCount() >0){
			list= Cursor2List(cursor); 
			favCarAdapter = new FavCarListAdapter(list, listView,FavoriteList.this);
			listView.setAdapter(favCarAdapter);
			button01.setBackgroundResource(R.drawable.navigation_button_bg);
			button02.setBackgroundResource(R.drawable.transparent);
			button03.setBackgroundResource(R.drawable.transparent);
			
			// flag is set in both branches, so pressing the same tab's button again does nothing
			// (see onClick).
			flag = 0; 
		}
		else{
			// With a null adapter the ListView has no rows, so no item clicks can reach the list
			// left over from an earlier load.
			listView.setAdapter(null);
			button01.setBackgroundResource(R.drawable.navigation_button_bg);
			button02.setBackgroundResource(R.drawable.transparent);
			button03.setBackgroundResource(R.drawable.transparent);
			
			flag = 0;
			ToolBox.showToast(this, "暂无收藏记录");
		}
		if(cursor != null){
			cursor.close();
		}
		
	}
	
	public void getDealer(){
		// Sorting by car name keeps a car's dealers in adjacent rows, which the grouping in
		// Cursor2List2 needs to emit one header per car.
		Cursor cursor = contentResolver.query(FAV_DEALERContentProvider.CONTENT_URI, null, null, null, "CAR_NAME ASC");
		if(cursor != null && cursor.getCount() >0){
			Log.i(TAG, "cursor.getCount() : "+cursor.getCount());
			// list2 also holds the header entries, so its size is larger than the cursor count.
			list2= Cursor2List2(cursor);
			
			dealerAdapter = new DealerTitleAdapter(list2, FavoriteList.this);
			listView.setAdapter(dealerAdapter);
			button02.setBackgroundResource(R.drawable.navigation_button_bg);
			button01.setBackgroundResource(R.drawable.transparent);
			button03.setBackgroundResource(R.drawable.transparent);
			flag = 1; 
		}
		else{
			listView.setAdapter(null);
			button02.setBackgroundResource(R.drawable.navigation_button_bg);
			button01.setBackgroundResource(R.drawable.transparent);
			button03.setBackgroundResource(R.drawable.transparent);
			
			flag = 1;
			ToolBox.showToast(this, "暂无收藏记录");
		}
		if(cursor != null){
			cursor.close();
		}
	}
	public void getBBS(){
		Cursor cursor = contentResolver.query(FAV_BBSContentProvider.CONTENT_URI, null, null, null, "ID ASC");
		if(cursor != null && cursor.getCount() >0){
			list3= Cursor2List3(cursor);
			// This adapter gets its list and ListView through setters rather than its constructor,
			// and both are set before it is attached.
			bbsCarTypeAdapter = new BbsCarTypeAdapter(this);
			bbsCarTypeAdapter.setList(list3);
			bbsCarTypeAdapter.setListView(listView);
			listView.setAdapter(bbsCarTypeAdapter);
			button03.setBackgroundResource(R.drawable.navigation_button_bg);
			button02.setBackgroundResource(R.drawable.transparent);
			button01.setBackgroundResource(R.drawable.transparent);
			flag = 2; 
		}
		else{
			listView.setAdapter(null);
			button03.setBackgroundResource(R.drawable.navigation_button_bg);
			button02.setBackgroundResource(R.drawable.transparent);
			button01.setBackgroundResource(R.drawable.transparent);
			
			flag = 2;
			ToolBox.showToast(this, "暂无收藏记录");
		}
		if(cursor != null){
			cursor.close();
		}
	}
	
	/**
	 * Reads the rows from the first to the last, making one CarSummary per row from columns looked
	 * up by name. The cursor is left open here; the caller closes it.
	 */
	public ArrayList<CarSummary> Cursor2List(Cursor cursor) {
		cursor.moveToFirst();
		ArrayList<CarSummary> list = new ArrayList<CarSummary>();
		CarSummary carSummary;
		while (!cursor.isAfterLast()) {
			carSummary = new CarSummary();
			
			carSummary.setCarID(cursor.getInt(cursor.getColumnIndex("carid")));
			carSummary.setCarName(cursor.getString(cursor.getColumnIndex("carname")));
			carSummary.setRang(cursor.getString(cursor.getColumnIndex("rang")));
			carSummary.setImagePath(cursor.getString(cursor.getColumnIndex("imagepath")));
			
			list.add(carSummary);
			cursor.moveToNext();
		}
		return list;
	}
	// Inserts a header entry (car name only) before each group of dealers for the same car
	public ArrayList<Dealer> Cursor2List2(Cursor cursor) {
		// This local flag hides the field of the same name. It holds the car name of the current
		// group. Example: rows with car names A, A, B give header A, dealer, dealer, header B,
		// dealer, which is five entries.
		String flag = "";
		cursor.moveToFirst();
		ArrayList<Dealer> list = new ArrayList<Dealer>();
		Dealer dealer;
		while (!cursor.isAfterLast()) {
			dealer = new Dealer();
			
			dealer.setVendorID(cursor.getString(cursor.getColumnIndex("dealer_id")));
			dealer.setVendorName(cursor.getString(cursor.getColumnIndex("dealer_name")));
			dealer.setVendorSaleAddr(cursor.getString(cursor.getColumnIndex("dealer_add")));
			dealer.setVendorBizMode(cursor.getString(cursor.getColumnIndex("dealer_mode")));
			dealer.setCallCenterNumber(cursor.getString(cursor.getColumnIndex("dealer_phone")));
			dealer.setVcl_VendorPrice(cursor.getString(cursor.getColumnIndex("dealer_price")));
			dealer.setVendorFullName(cursor.getString(cursor.getColumnIndex("car_name")));
			
			// The first row opens the first group, provided its car name is not empty.
			if(flag.equals("")){
				flag = dealer.getVendorFullName();
				list.add(new Dealer(flag));
				list.add(dealer);
				
			}
			else if(flag.equals(dealer.getVendorFullName())){
				list.add(dealer);
			}
			else{
				flag = dealer.getVendorFullName();
				list.add(new Dealer(flag));
				list.add(dealer);
			}
			cursor.moveToNext();
		}
		return list;
	}
	/**
	 * Same walk as Cursor2List, producing one BbsCarType per row. Every entry gets the fixed image
	 * value "autoEasy".
	 */
	public ArrayList<BbsCarType> Cursor2List3(Cursor cursor) {
		cursor.moveToFirst();
		ArrayList<BbsCarType> list = new ArrayList<BbsCarType>();
		BbsCarType forum;
		while (!cursor.isAfterLast()) {
			forum = new BbsCarType();
			
			forum.setBbsid(cursor.getString(cursor.getColumnIndex("id")));
			forum.setBbsname(cursor.getString(cursor.getColumnIndex("bbsname")));
			forum.setPosts(cursor.getString(cursor.getColumnIndex("bbscounts")));
			forum.setTopiccount(cursor.getString(cursor.getColumnIndex("bbstopics")));
			forum.setImage("autoEasy");
			list.add(forum);
			cursor.moveToNext();
		}
		return list;
	}
	
	
	@Override
	public void onClick(View v) {
		// A button re-queries only when it switches to a different tab. Pressing the button of the
		// tab already shown leaves the list as it is.
		switch (v.getId()) {
		case R.id.favList_button01://车型
			if(flag!=0){    
				getCar();
			}
			break;
		case R.id.favList_button02://经销商
			if(flag != 1){
				getDealer();
			}
			break;
		case R.id.favList_button03://bbs
			if(flag != 2){
				getBBS();
			}
			
			break;

		default:
			break;
		}
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent00,intent01,intent02;
		Log.i(TAG, "flag : "+flag);
		// The tapped position indexes the list of the active tab. Each case starts that item's
		// activity, passing its id and title as extras. The dealer case also passes the car name
		// and is_fav set to true.
		switch (flag) {
		case 0://这个类的list 存放的数据是 CarSummary
			intent00 = new Intent(this, BrandTypeActivity.class);
			intent00.putExtra("carid", list.get(position).getCarID());
			intent00.putExtra("title", list.get(position).getCarName());
			startActivity(intent00);
			break;
		case 1://这个类的list 存放的数据是 Dealer
			intent01 = new Intent(this, DealerDetailActivity.class);
			intent01.putExtra(VENDORID,list2.get(position).getVendorID());
			intent01.putExtra(VENDORNAME,list2.get(position).getVendorName());
			intent01.putExtra("carname",list2.get(position).getVendorFullName());
			intent01.putExtra("is_fav", true);
			startActivity(intent01);
			break;
		case 2:
			intent02 = new Intent(this, BbsListActivity.class);
			intent02.putExtra("title",list3.get(position).getBbsname());
			intent02.putExtra("bbsid",list3.get(position).getBbsid());
			startActivity(intent02);
			break;
		
		default:
			break;
		}
	}



	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
		AlertDialog alertDialog;
		// Takes the pressed entry from the same list as onItemClick and shows that tab's
		// view/delete dialog for it.
		switch (flag) {
		case 0:
			alertDialog = Dialog_01(list.get(position));
			alertDialog.show();
			break;
		case 1:
			alertDialog = Dialog_02(list2.get(position));
			alertDialog.show();
			break;
		
		case 2:
			alertDialog = Dialog_03(list3.get(position));
			alertDialog.show();
			break;

		default:
			break;
		}
		
		// Returning true consumes the long press, so no tap follows it.
		return true;
	}

	
	/**
	 * Builds, but does not show, a list dialog titled with the car name. The caller shows it.
	 */
	public AlertDialog Dialog_01(final CarSummary carSummary)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(carSummary.getCarName());
		builder.setItems(itemNames, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int item)
			{
				Intent intent00;
				switch(item)
				{
				case 0:
					intent00 = new Intent(FavoriteList.this, BrandTypeActivity.class);
					intent00.putExtra("carid", carSummary.getCarID());
					intent00.putExtra("title", carSummary.getCarName());
					startActivity(intent00);
					break;
				case 1:
					// The entry is removed from the list and the adapter notified before the
					// provider row is deleted, so the row disappears at once. The provider row is
					// matched by carid.
					list.remove(carSummary);
					favCarAdapter.notifyDataSetChanged();
					
					contentResolver.delete(FAV_CARContentProvider.CONTENT_URI,"carid = "+carSummary.getCarID(), null);
					ToolBox.showToast(FavoriteList.this, carSummary.getCarName()+"-已从收藏夹移除");
					break;
				}
			}
		});
		return builder.create();
	}
	
	
	public AlertDialog Dialog_02(final Dealer dealer)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(dealer.getVendorName());
		builder.setItems(itemNames, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int item)
			{
				Intent intent01;
				switch(item)
				{
				case 0:
					// Unlike a tap on the row, this open passes only the dealer id and name as
					// extras.
					intent01 = new Intent(FavoriteList.this, DealerDetailActivity.class);
					intent01.putExtra(VENDORID,dealer.getVendorID());
					intent01.putExtra(VENDORNAME,dealer.getVendorName());
					startActivity(intent01);
					break;
				case 1:
					list2.remove(dealer);
					dealerAdapter.notifyDataSetChanged();
					
					// Deletes every provider row whose dealer_id equals this dealer's id, after
					// removing the object from list2.
					contentResolver.delete(FAV_DEALERContentProvider.CONTENT_URI,"dealer_id = "+dealer.getVendorID(), null);
					ToolBox.showToast(FavoriteList.this,dealer.getVendorName()+"-已从收藏夹移除");
					break;
				}
			}
		});
		return builder.create();
	}
	
	public AlertDialog Dialog_03(final BbsCarType bbsCarType)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(bbsCarType.getBbsname());
		builder.setItems(itemNames, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int item)
			{
				Intent intent02;
				switch(item)
				{
				case 0:
					intent02 = new Intent(FavoriteList.this, BbsListActivity.class);
					intent02.putExtra("title",bbsCarType.getBbsname());
					intent02.putExtra("bbsid",bbsCarType.getBbsid());
					startActivity(intent02);
					break;
				case 1:
					// Removes the forum entry from list3 and refreshes the list, then deletes its
					// provider row matched by id.
					list3.remove(bbsCarType);
					bbsCarTypeAdapter.notifyDataSetChanged();
					contentResolver.delete(FAV_BBSContentProvider.CONTENT_URI,"id = "+bbsCarType.getBbsid(), null);
					ToolBox.showToast(FavoriteList.this,bbsCarType.getBbsname()+"-已从收藏夹移除");
					break;
				}
			}
		});
		return builder.create();
		
	}
	
}
