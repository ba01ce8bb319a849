// Stand-in for the ad SDK's AdView: a grey 300x250 px box that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(300, 250));
		setBackgroundColor(Color.GRAY);
	}

	/**
	 * This ignores the id, which the SDK's AdView keeps for loading ads.
	 */
	public void setAdUnitId(String adUnitId) {
	}
}
