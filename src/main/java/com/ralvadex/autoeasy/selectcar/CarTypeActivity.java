/*
 * Shows one car model: a list header filled with its specifications, followed by a list of dealers
 * who sell it. onCreate reads the "carID" extra and builds the dealer URL. initView then inflates
 * the header and runs CarTypeParser in place, so the specs are ready before setView fills the
 * header; a null CarType leaves the header unfilled. The dealer list is loaded by downLoadTask,
 * whose background step calls downLoadData and whose UI-thread step calls refreshView. Tapping a
 * dealer row opens DealerDetailActivity and tapping the header opens CarParameterActivity, and
 * both pass on the "carName" extra this screen received.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Adapter.DealerAdapter;
import com.ralvadex.autoeasy.selectcar.Object.CarType;
import com.ralvadex.autoeasy.selectcar.Object.CarTypeParser;
import com.ralvadex.autoeasy.selectcar.Object.Dealer;
import com.ralvadex.autoeasy.selectcar.Object.Dealer2Parser;
import com.ralvadex.autoeasy.widget.RemoteImageView;

import java.util.ArrayList;

public class CarTypeActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {
    private ListView listView;
    /**
     * Dealer query URL, built once in onCreate and read later by downLoadData on the background
     * thread.
     */
    private String url;
    private TextView titleText;
    private TextView averagePrice;
    private TextView referencePrice;
    private TextView displacement;
    private TextView transmissionType;
    TextView combinedFuelUse;
    TextView urbanFuelUse;
    TextView suburbanFuelUse;
    TextView frontBrakeType;
    TextView rearBrakeType;
    TextView rimMaterial;
    TextView maxPower;
    TextView maxTorque;
    TextView minGroundClearance;
    TextView bodyLouver;
    TextView daochld;
    /**
     * Dealers parsed by downLoadData. It is written on the background thread and read afterwards
     * on the UI thread by refreshView and onItemClick.
     */
    private ArrayList<Dealer> list;
    private RemoteImageView carImage;
    /**
     * Specs parsed in initView. It stays null when the parser returns nothing; then setView is
     * skipped and onClick forwards null.
     */
    CarType carType;

    private final String VENDORID = "VendorID";
    private final String VENDORNAME = "vendorName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.view_cartype);
        setTitleContent();
        // A missing "carID" extra gives 0, which still goes into both request URLs.
        int carid = this.getIntent().getIntExtra("carID", 0);
        url = "http://m.ralvadex.com/iphoneapi/v2/getvendorbycarid/?id=" + carid
                + "&city=" + getCityID();
        initView();
        if (carType != null) {
            setView();
        }
        // Runs after initView, so listView and its header already exist when refreshView sets the
        // adapter.
        new downLoadTask().execute("");
    }

    public void initView() {
        listView = (ListView) findViewById(android.R.id.list);
        listView.setHeaderDividersEnabled(false);
        // The header is inflated without a parent and added with addHeaderView, so it scrolls with
        // the dealer rows and shifts every row position by one.
        View headerView = LayoutInflater.from(this).inflate(
                R.layout.component_cartype, null);
        // The whole header acts as the button that opens the full parameter screen.
        headerView.setOnClickListener(this);
        titleText = (TextView) headerView.findViewById(R.id.brandname);
        averagePrice = (TextView) headerView.findViewById(R.id.jingxiaosbj);
        referencePrice = (TextView) headerView.findViewById(R.id.changjzdjia);
        displacement = (TextView) headerView.findViewById(R.id.pailiang);
        carImage = (RemoteImageView) headerView.findViewById(R.id.Car_Image);
        transmissionType = (TextView) headerView.findViewById(R.id.biansux);
        combinedFuelUse = (TextView) headerView.findViewById(R.id.zhyh);
        urbanFuelUse = (TextView) headerView.findViewById(R.id.sqgkyh);
        suburbanFuelUse = (TextView) headerView.findViewById(R.id.sjyh);
        frontBrakeType = (TextView) headerView.findViewById(R.id.qzdlx);
        rearBrakeType = (TextView) headerView.findViewById(R.id.hzdlx);
        maxPower = (TextView) headerView.findViewById(R.id.zuidagl);
        maxTorque = (TextView) headerView.findViewById(R.id.zuidaniuj);
        minGroundClearance = (TextView) headerView.findViewById(R.id.zuixiaoldjx);
        rimMaterial = (TextView) headerView.findViewById(R.id.lunkcl);
        bodyLouver = (TextView) headerView.findViewById(R.id.tianchxs);
        daochld = (TextView) headerView.findViewById(R.id.daochld);
        listView.addHeaderView(headerView);

        // Reads "carID" again instead of reusing the value from onCreate; both reads default to 0.
        CarTypeParser carTypeParser = new CarTypeParser(
                "http://m.ralvadex.com/iphoneapi/v2/showcar/?id="
                        + this.getIntent().getIntExtra("carID", 0));
        // Parsing runs here on the calling thread, inside onCreate, before getCarInfo is read.
        carTypeParser.Parser2Obj();
        carType = carTypeParser.getCarInfo();
    }

    public void setView() {
        // The title comes from the "carName" extra, not from the parsed CarType.
        titleText.setText(getIntent().getStringExtra("carName"));
        String imageURL = carType.getCarImg();

        // The placeholder is set first so something shows until the remote image at imageURL
        // loads.
        carImage.setImageResource(R.drawable.default_image);
        carImage.setImageUrl(imageURL);
        averagePrice.setText(carType.getAveragePrice());
        referencePrice.setText(carType.getCarReferPrice());
        displacement.setText(carType.getEngine_ExhaustForFloat());
        transmissionType.setText(carType.getUnderPan_TransmissionType());
        combinedFuelUse.setText(carType.getPerf_ZongHeYouHao());
        urbanFuelUse.setText(carType.getPerf_ShiQuYouHao());
        suburbanFuelUse.setText(carType.getPerf_ShiJiaoYouHao());
        frontBrakeType.setText(carType.getUnderPan_FrontBrakeType());
        rearBrakeType.setText(carType.getUnderPan_RearBrakeType());
        maxPower.setText(carType.getEngine_MaxPower());
        maxTorque.setText(carType.getEngine_MaxNJ());
        minGroundClearance.setText(carType.getOutSet_MinGapFromEarth());
        rimMaterial.setText(carType.getUnderPan_RimMaterial());
        bodyLouver.setText(carType.getBody_Louver());
        daochld.setText(carType.getUnderPan_RRadar());
    }

    @Override
    public void downLoadData() {
        // Called from downLoadTask.doInBackground, so the request and parsing happen off the UI
        // thread; only the list field is set here.
        Dealer2Parser dealerParser = new Dealer2Parser(url);
        list = dealerParser.Paser2Object();
        super.downLoadData();
    }

    @Override
    public void refreshView() {
        // A null result and an empty result both clear the adapter, so only the header remains
        // visible. The click listener is attached only when rows exist.
        if (list != null && list.size() > 0) {
            listView.setAdapter(new DealerAdapter(list, this, true));
            listView.setOnItemClickListener(this);
        } else {
            listView.setAdapter(null);
        }
        super.refreshView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position 0 is the header view
        Dealer dealer = list.get(position - 1);
        Intent intent = new Intent(this, DealerDetailActivity.class);
        intent.putExtra(VENDORID, dealer.getVendorID());
        intent.putExtra(VENDORNAME, dealer.getVendorName());
        intent.putExtra("carname",
                getIntent().getStringExtra("title") + "  "
                        + this.getIntent().getStringExtra("carName"));
        intent.putExtra("vendorprice", dealer.getVcl_VendorPrice());
        // Without a parsed CarType (the spec request failed) the average price is left out.
        intent.putExtra("averageprice", carType != null ? carType.getAveragePrice() : null);
        intent.putExtra("title",
                this.getIntent().getStringExtra("carName"));
        intent.putExtra("gone", false);
        intent.putExtra("is_fav", true);
        startActivity(intent);
    }

    /**
     * Wraps the download so the title progress bar stays on from onPreExecute until refreshView
     * has run in onPostExecute.
     */
    class downLoadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            setTitleProgressBar(true);
        }

        @Override
        protected String doInBackground(String... params) {
            downLoadData();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            refreshView();
            setTitleProgressBar(false);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, CarParameterActivity.class);
        // carType is passed as an extra, so CarType must be Serializable or Parcelable for this
        // overload to compile. It is null when the spec parse gave nothing.
        intent.putExtra("CarType", carType);
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("carName", getIntent().getStringExtra("carName"));
        startActivity(intent);
    }

}
