/*
 * Adds nothing to GamePanelView; the pause dialog's panel is looked up by the id GamePauseView.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

public class GamePauseView extends GamePanelView {

	public GamePauseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
