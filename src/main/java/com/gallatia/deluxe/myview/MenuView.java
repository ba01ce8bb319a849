/*
 * Frame layout that on construction creates a GamePlayView and adds it as its only child.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MenuView extends FrameLayout {

	/**
	 * Typed as View, so callers must cast it back to GamePlayView, as the tests do.
	 */
	public View curvView;

	public MenuView(Context context) {
		super(context);
		curvView = new GamePlayView(context);
		addView(curvView);
	}
}
