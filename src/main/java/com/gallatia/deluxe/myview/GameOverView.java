/*
 * Adds nothing to GamePanelView; the lose dialog's panel is looked up by the id GameOverView.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

public class GameOverView extends GamePanelView {

	public GameOverView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
