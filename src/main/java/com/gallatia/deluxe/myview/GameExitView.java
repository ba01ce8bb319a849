/*
 * Adds nothing to GamePanelView; the exit dialog's panel is looked up by the id GameExitView.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

public class GameExitView extends GamePanelView {

	public GameExitView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
