/*
 * Adds nothing to Gallery: both constructors take an AttributeSet and only forward to Gallery, so
 * the view is built by layout inflation.
 */
package com.ralvadex.autoeasy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The focus-picture gallery at the head of the news list (id myViewGroup in component_scroll).
 */
public class CustomeGallery extends Gallery {

	public CustomeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomeGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
