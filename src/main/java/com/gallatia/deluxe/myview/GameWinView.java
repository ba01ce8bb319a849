/*
 * Adds nothing to GamePanelView; the win dialog's panel is looked up by the id GameWinView.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

public class GameWinView extends GamePanelView {

	public GameWinView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
