/*
 * Eagerly created singleton holding at most one rectangle ad view. init builds the view from the
 * first id PropertiesUtil loads. Callers fetch the view and may first detach it from its old
 * parent.
 */
package com.obsadex.adv;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class AdvManager {

	private static final AdvManager instance = new AdvManager();
	private AdView rectAdView;

	public static AdvManager getInstance() {
		return instance;
	}

	public void init(Context context) {
		// Index 0 is the rectangle id. The tests show an empty string here when the asset cannot
		// be read.
		String rectId = PropertiesUtil.loadAdvId(context)[0];
		// Reset first, so that a later init with an empty id drops any view built earlier.
		rectAdView = null;
		if (!rectId.isEmpty()) {
			rectAdView = new AdView(context);
			rectAdView.setAdUnitId(rectId);
		}
	}

	public AdView getRectAdvView(boolean removeFromParent) {
		// A View can have only one parent, so it must be removed before another container can add
		// it.
		if (removeFromParent && rectAdView != null && rectAdView.getParent() != null) {
			((ViewGroup) rectAdView.getParent()).removeView(rectAdView);
		}
		return rectAdView;
	}
}
