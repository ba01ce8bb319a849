/*
 * Base view for dialog panels, which draws nothing itself. It holds the level manager, play view
 * and activity, each injected through a plain setter. Each field stays null until its setter runs.
 * The constructor takes attributes so that layout inflation can create any subclass.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gallatia.deluxe.gallatia.LevelManager;
import com.gallatia.deluxe.gallatia.Splash;

public class GamePanelView extends View {

	public LevelManager levelManager;
	public GamePlayView gamePlayView;
	public Splash splash;

	public GamePanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLevelManager(LevelManager levelManager) {
		this.levelManager = levelManager;
	}

	public void setGamePlayView(GamePlayView gamePlayView) {
		this.gamePlayView = gamePlayView;
	}

	public void setSplash(Splash splash) {
		this.splash = splash;
	}
}
