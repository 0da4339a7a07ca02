/*
 * Shows one dealer's details fetched from a web service, lets the user store or remove that dealer
 * in a favourites content provider, dial its phone or open its location as a map link, and lists
 * the dealer's promotions. onCreate picks a layout and binds the views, then downLoadTask runs
 * downLoadData in the background to parse the dealer. Back on the UI thread, onPostExecute builds
 * the promotion URL from the dealer ID and city, and refreshView fills the views, checks the
 * favourites store and loads the promotions. The shared flag field records whether the dealer is
 * stored and decides what the save button does.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.db.provider.FAV_DEALERContentProvider;
import com.ralvadex.autoeasy.news.Object.Promotion;
import com.ralvadex.autoeasy.news.Object.PromotionParser;
import com.ralvadex.autoeasy.selectcar.Adapter.PromotionAdapter;
import com.ralvadex.autoeasy.selectcar.Object.Dealer;
import com.ralvadex.autoeasy.selectcar.Object.DealerDetailParser;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.widget.RemoteImageView;

import java.util.ArrayList;

public class DealerDetailActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
	private View view;
	private TextView jingxiaosbj;
	private TextView changjzdjia;
	private TextView carname;
	private RemoteImageView carImage;
	private TextView view01;
	private TextView view02;
	private TextView view03;
	private TextView view05;
	private Button button01;
	private Button button02;
	private Button button03;
	private ContentResolver contentResolver;
	/**
	 * Intent extra keys: VENDORID selects which dealer is fetched and VENDORNAME supplies the
	 * screen title.
	 */
	private final String VENDORID="VendorID";
	private final String VENDORNAME="vendorName";
	private Dealer dealer;
	/**
	 * True while the current dealer has a row in the favourites provider; set by isSaved,
	 * saveDealer and deleteDealer, and read by onClick.
	 */
	private boolean flag;
	private ArrayList<Promotion> list;
	private ListView listView;
	private PromotionAdapter promotionAdapter;
	/**
	 * Stays empty until onPostExecute builds it from the loaded dealer's ID and the city ID, so
	 * downloadPromotion must only run after that.
	 */
	private String promotion_url="";
	
	/**
	 * Coordinates are appended to this prefix as "lat,lng"; for example, lat 31.2 and lng 121.5
	 * give a q value of "31.2,121.5".
	 */
	private final String MapUrl="http://ditu.google.cn/maps?hl=zh&mrt=loc&q=";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "gone" extra defaults to true, so a caller that omits it gets view_dealerdetail;
		// only an explicit false selects the alternate layout.
		if(getIntent().getBooleanExtra("gone",true)){
			setLayout(R.layout.view_dealerdetail);
		}else{
			setLayout(R.layout.view_dealerdetail_);
		}
		setTitleContent(getIntent().getStringExtra(VENDORNAME));
		initView();

		// Loading is asynchronous, so the views bound by initView stay unfilled until the task's
		// onPostExecute calls refreshView.
		new 	downLoadTask().execute("");
	}
	public void initView(){
		setTitle(getIntent().getStringExtra(VENDORNAME));
		view = findViewById(R.id.dealer_catinfo);
		jingxiaosbj = (TextView) findViewById(R.id.jingxiaosbj);
		changjzdjia =  (TextView) findViewById(R.id.changjzdjia);
		carname =  (TextView) findViewById(R.id.dealer_carname);
		carImage = (RemoteImageView) this.findViewById(R.id.Car_Image);
		view01 = (TextView) findViewById(R.id.brandType_text11);
		view02 = (TextView) findViewById(R.id.brandType_text12);
		view03 = (TextView) findViewById(R.id.brandType_text13);
		view05 = (TextView) findViewById(R.id.brandType_text15);
		button01 = (Button) findViewById(R.id.dealer_button_save);
		button01.setOnClickListener(this);
		button02 = (Button) findViewById(R.id.dealer_button_call);
		button02.setOnClickListener(this);
		button03 = (Button) findViewById(R.id.dealer_button_map);
		button03.setOnClickListener(this);
		
		// The save button is only made visible when the caller passes is_fav as true; otherwise
		// its visibility is whatever the layout gives it.
		if(getIntent().getBooleanExtra("is_fav", false)){
			button01.setVisibility(View.VISIBLE);
		}
		listView = (ListView)findViewById(android.R.id.list);
		listView.setOnItemClickListener(this);
		// Kept for isSaved, saveDealer and deleteDealer, which all query or change the favourites
		// provider by dealer_id.
		contentResolver = getContentResolver();

	}
	@Override
	public void downLoadData() {
		// Runs on the background thread from downLoadTask, with the dealer ID taken from the
		// VendorID extra; if the parser yields no dealer, dealer is null and onPostExecute skips
		// refreshView.
		DealerDetailParser parser=new DealerDetailParser("http://m.carinfo.example/iphoneapi/v2/getvendor/?id="+getIntent().getStringExtra(VENDORID));
		parser.Paser2Object();
		this.dealer=parser.getDealer();
		super.downLoadData();
	}
	@Override
	public void refreshView() {
		// flag has to be set before the save button is used, since onClick uses it to choose
		// delete or save; isSaved also relabels the button when the dealer is already stored.
		flag=isSaved();
		//与数据库交换后删除按钮的相关操作
		view01.setText(dealer.getVendorFullName());
		view02.setText(dealer.getVendorSaleAddr());
		view03.setText(dealer.getCallCenterNumber());
		view05.setText(dealer.getVendorsite());
		carname.setText(dealer.getVendorName());
		// Both prices come from the launching intent, not the parsed dealer, so they show whatever
		// the caller passed.
		jingxiaosbj.setText(getIntent().getStringExtra("vendorprice"));
		changjzdjia.setText(getIntent().getStringExtra("averageprice"));
		// The default drawable sits behind the remote image, which is then requested from the
		// dealer's image URL.
		carImage.setBackgroundResource(R.drawable.default_image);
		carImage.setImageUrl(dealer.getImage());
		
		// downloadPromotion parses promotion_url when it is called, which here is from refreshView
		// on the UI thread; setPromotionView then attaches the adapter only if at least one
		// promotion came back.
		downloadPromotion();
		setPromotionView();
		
	}
	public void downloadPromotion(){
		PromotionParser parser=new PromotionParser(promotion_url);
		// The result may be null or empty; setPromotionView checks both before setting the
		// adapter.
		list=parser.Paser2Object();
	}
	public void setPromotionView(){
		// The adapter is built even for an empty list, but the ListView only receives it when
		// there is at least one item.
		promotionAdapter= new PromotionAdapter(list,this,listView);
			if(list!=null&&list.size()>0){
				listView.setAdapter(promotionAdapter);
			}

	}
	public void onClick(View v) {
		// Until a dealer has loaded there is nothing to save, call or map.
		if(dealer==null){
			return;
		}
		switch(v.getId()){
		case R.id.dealer_button_save:
			// When flag is true the dealer is already stored, so the button removes it; otherwise
			// it adds it.
			if(flag){
				deleteDealer();
			}else{
				saveDealer();
			}
			break;
		case R.id.dealer_button_map:
			String loc=MapUrl+dealer.getGoogleMapLat()+","+dealer.getGoogleMapLng();
			Intent mapI=new Intent(Intent.ACTION_VIEW, Uri.parse(loc)); 
			startActivity(mapI); 
			break;
		case R.id.dealer_button_call:
			Uri uri=Uri.parse("tel:" + dealer.getCallCenterNumber());
			// ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
			Intent it =new Intent(Intent.ACTION_DIAL,uri);
			startActivity(it);
		default:
			break;
		}
	}
	/**
	 * @return 是否已经在数据库中存在
	 */
	public boolean isSaved(){
		// Matches on dealer_id only, so any matching row counts as saved; as a side effect, the
		// button is relabelled with the delete text.
		Cursor cursor =contentResolver.query(FAV_DEALERContentProvider.CONTENT_URI,null,
				"dealer_id = ?",new String[]{String.valueOf(dealer.getVendorID())},null);
		boolean saved=false;
		if(cursor!=null&&cursor.getCount()>0){
			button01.setText(R.string.to_delete);
			saved=true;
		}
		// The cursor is closed whether or not any rows matched.
		if(cursor!=null){
			cursor.close();
		}
		return saved;
	}
	
    
    public void saveDealer(){
    	//内容提供
    	
    	ContentValues cv =new ContentValues();
    	// The ID, name, mode, phone and address come from the parsed dealer, while the price and
    	// car name come from the intent extras.
    	cv.put("dealer_id", dealer.getVendorID());
    	cv.put("dealer_name",dealer.getVendorName());
    	cv.put("dealer_mode", dealer.getVendorBizMode());
    	cv.put("dealer_phone", dealer.getCallCenterNumber());
    	cv.put("dealer_add", dealer.getVendorSaleAddr());
    	cv.put("dealer_price", getIntent().getStringExtra("vendorprice"));
    	cv.put("car_name",getIntent().getStringExtra("carname"));
    	// The toast, the relabelled button and the flag update follow the insert without looking
    	// at its result.
    	contentResolver.insert(FAV_DEALERContentProvider.CONTENT_URI, cv);
    	
    	ToolBox.showToast(this, R.string.to_save);
    	button01.setText(R.string.to_delete);
    	flag=true;
    	
    } 
    public void deleteDealer(){
       	// Removes every row with this dealer_id, so duplicate rows from repeated saves are all
       	// removed at once.
       	contentResolver.delete(FAV_DEALERContentProvider.CONTENT_URI,
				"dealer_id = ?",new String[]{String.valueOf(dealer.getVendorID())});
       	ToolBox.showToast(this, dealer.getVendorName()+"-已从收藏夹移除");
       	button01.setText("收藏");
       	flag=false;
    }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes list directly; the promotion's ID and title go to
		// PromotionDetailActivity, which builds its content URL from newsid.
		Intent intent=new Intent(this,PromotionDetailActivity.class);
		intent.putExtra("newsid", list.get(position).getID());
		intent.putExtra("title","优惠信息");
		intent.putExtra("title1",list.get(position).getTitle());
		startActivity(intent);
		
	}
	class downLoadTask extends AsyncTask<String, Void, String> {
		
		@Override
		protected void onPreExecute() {
			DealerDetailActivity.this.setTitleProgressBar(true);
		}

		@Override
		protected String doInBackground(String... params) {
			downLoadData();
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			if(dealer!=null){
				// Only built once a dealer has loaded; if dealer is null, the views stay empty and
				// only the progress bar is cleared.
				promotion_url="http://m.carinfo.example/appapi/Preferential/List.ashx?dealerid="+dealer.getVendorID()+"&cityid="+getCityID();
				refreshView();
			}
			DealerDetailActivity.this.setTitleProgressBar(false);
		}
		
	}
	
}
