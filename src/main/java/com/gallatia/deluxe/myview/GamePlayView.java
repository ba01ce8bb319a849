/*
 * Play-area view that creates one LevelManager with itself and hands out that same instance on
 * every getter call.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.view.View;

import com.gallatia.deluxe.gallatia.LevelManager;

public class GamePlayView extends View {

	LevelManager mLevelManager = new LevelManager();

	public GamePlayView(Context context) {
		super(context);
	}

	public LevelManager getmLevelManager() {
		return mLevelManager;
	}
}
