/*
 * Adds nothing to GamePanelView beyond the constructor that layout inflation calls.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

public class GoGameView extends GamePanelView {

	public GoGameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
