/*
 * Full-screen viewer that steps through the static PictureActivity.allList one image at a time.
 * The start position, title and total count come from the intent. Swipes or the next and previous
 * buttons move the index, load that image into one of two flipper pages, update the title counter
 * and animate the flip. Bounds are checked against the intent's total, not the list size.
 */
package com.ralvadex.autoeasy.picture;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * Description: 图片详情  <p>
 * 
 * 
 */
public class PictureViewActivity extends BaseActivity implements
		View.OnClickListener {
	private GestureDetector detector;
	private Animation inToLeft;
	private Animation outToLeft;
	private Animation inToRight;
	private Animation outToRight;
	private ViewFlipper myFlipper;
	private ArrayList<PictureParser.ImageList> imageList;
	private int current;
	private int total;
	private String title;

	RemoteImageView imageView1;
	RemoteImageView imageView2;
	Drawable cachedImage;
	/**
	 * The array starts out holding two nulls because the fields are still unset; initView replaces
	 * both entries with the layout's views.
	 */
	RemoteImageView[] view = { imageView1, imageView2 };
	private int tempCount = 0;

	/**
	 * In dip: onFling scales them by the screen density before comparing them with pixel distances.
	 */
	private static final float PATH_DIP = 40;
	/**
	 * Minimum horizontal travel, in dip, for a fling to count as a swipe.
	 */
	private static final float DISTANCE_DIP = 16;
	/**
	 * Pixels per second from the system configuration; a fling must be faster than this
	 * horizontally.
	 */
	private int minScaledVelocity;
	private ImageButton right;
	private ImageButton left;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		imageList = PictureActivity.allList;
		if (imageList != null) {
			setTitleProgressBar(true);
			getImage();
		}
	}

	public void initView() {
		current = this.getIntent().getIntExtra("position", 0);
		total = this.getIntent().getIntExtra("total", 0);
		title = this.getIntent().getStringExtra("title");
		this.setLayout(R.layout.view_fullscreenpicture);
		setImageTitle();
		inToLeft = AnimationUtils.loadAnimation(this, R.anim.intoleft);
		outToLeft = AnimationUtils.loadAnimation(this, R.anim.outtoleft);
		inToRight = AnimationUtils.loadAnimation(this, R.anim.intoright);
		outToRight = AnimationUtils.loadAnimation(this, R.anim.outtoright);
		view[0] = (RemoteImageView) this.findViewById(R.id.photo1);
		view[1] = (RemoteImageView) this.findViewById(R.id.photo2);
		minScaledVelocity = ViewConfiguration.get(PictureViewActivity.this)
				.getScaledMinimumFlingVelocity();

		detector = new GestureDetector(new SwipeDetector());

		myFlipper = (ViewFlipper) findViewById(R.id.flipper);

		right = (ImageButton) this.findViewById(R.id.next);
		right.setOnClickListener(this);
		left = (ImageButton) this.findViewById(R.id.previous);
		left.setOnClickListener(this);

	}

	public void getImage() {
		// the two flipper pages are used alternately; with no list (PictureActivity's is gone)
		// a page keeps its default image
		view[tempCount % 2].setDefaultImage(R.drawable.default_image);
		if (imageList != null) {
			view[tempCount % 2].setImageUrl(plusURL());
		}
		tempCount++;
		setTitleProgressBar(false);
	}

	/**
	 * Passes every touch to the gesture detector and always reports it consumed, whatever the
	 * detector decided.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		this.detector.onTouchEvent(event);

		return true;
	}

	/**
	 * Worked example at density 2: a fling is dropped if it drifts more than 80 px vertically, and
	 * it moves the image only if it travels more than 32 px horizontally faster than
	 * minScaledVelocity. A negative velocityX, meaning the finger moved left, shows the next
	 * image.
	 */
	class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			double vertical = Math.abs(e1.getY() - e2.getY());
			double horizontal = Math.abs(e1.getX() - e2.getX());

			float rate = PictureViewActivity.this.getResources()
					.getDisplayMetrics().density;

			Log.e("PhotoFullScreenViewerActivity", "Screen Density = " + rate);

			// Flings that drift more than 40 dip vertically are ignored.
			if (vertical > PATH_DIP * rate) {
				return false;
			}

			if ((horizontal > DISTANCE_DIP * rate) && Math.abs(velocityX) > minScaledVelocity) {
				if (velocityX < 0) {
					moveScreenLeft();
				} else {
					moveScreenRight();
				}
				return true;
			}

			return false;
		}
	}

	/**
	 * Advances to the next image; with total 10 the last index is 9, and there a toast is shown
	 * and nothing changes. The image is loaded before showNext so the incoming page already has
	 * its URL.
	 */
	public void moveScreenLeft() {

		if (current < total - 1) {
			current++;
			setTitleProgressBar(true);
			getImage();
			setImageTitle();
			myFlipper.setInAnimation(inToLeft);
			myFlipper.setOutAnimation(outToLeft);
			myFlipper.showNext();

		} else {
			ToolBox.showToast(this, "已经是最后一张");
		}

	}

	/**
	 * Mirror of moveScreenLeft for the previous image, stopping at index 0.
	 */
	public void moveScreenRight() {
		if (current > 0) {
			current--;
			getImage();
			setImageTitle();
			myFlipper.setInAnimation(inToRight);
			myFlipper.setOutAnimation(outToRight);
			myFlipper.showPrevious();
		} else {
			ToolBox.showToast(this, "已经是第一张");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.previous:
			moveScreenRight();
			break;
		case R.id.next:
			moveScreenLeft();
			break;
		default:

		}
	}

	/**
	 * Always requests size 4, the same size the grid substitutes.
	 */
	public String plusURL() {
		String url = imageList.get(current).getFileurl();
		url = url.replace("{0}", "4");
		return url;
	}

	public void setImageTitle() {
		// For current 0 and total 12 the title reads title[1/12].
		String str = title + "[" + (current + 1) + "/" + total + "]";
		setTitleContent(str);
	}

}
