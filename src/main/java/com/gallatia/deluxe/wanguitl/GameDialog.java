/*
 * Builds a full-width game dialog that can't be cancelled, whose panel depends on an integer type:
 * win, lose, go-into-game, pause or exit. The constructor captures the hosting Splash activity
 * and, for the in-game types, the current play view and its level manager. onCreate then inflates
 * the matching layout, hands those objects to the panel view, sizes it from the screen dimensions
 * and adds an ad when one is available. onStart finally stretches the window to the screen width.
 */
package com.gallatia.deluxe.wanguitl;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallatia.deluxe.gallatia.LevelManager;
import com.gallatia.deluxe.gallatia.Splash;
import com.gallatia.deluxe.myview.GameExitView;
import com.gallatia.deluxe.myview.GameOverView;
import com.gallatia.deluxe.myview.GamePauseView;
import com.gallatia.deluxe.myview.GamePlayView;
import com.gallatia.deluxe.myview.GameWinView;
import com.gallatia.deluxe.myview.GoGameView;
import com.google.android.gms.ads.AdView;
import com.obsadex.adv.AdvManager;

import game.gallatia.bubbleshoot.bubblelegend.bubblekingdom.R;

public class GameDialog extends AlertDialog implements View.OnClickListener {

	/**
	 * Values for type; onCreate matches them one by one, so any other value leaves the dialog
	 * without content.
	 */
	public static final int WinDialog = 1;
	public static final int LoseDialog = 2;
	public static final int GoGameDialog = 3;
	public static final int PauseDialog = 4;
	public static final int ExitDialog = 5;
	
	int type = WinDialog;
	Splash splash;
	GamePlayView gamePlayView;
	LevelManager leveManager;

	/**
	 * The context must be the Splash activity, since it is cast without a check. Only the win,
	 * lose and pause types read the current view, which must then be a GamePlayView; the
	 * go-into-game and exit types leave gamePlayView and leveManager null because their panels
	 * take only the Splash.
	 */
	public GameDialog(Context context, int type) {
		super(context, R.style.dialog);
		this.type = type;
		splash = (Splash) context;
		if (type != GoGameDialog && type != ExitDialog) {
			gamePlayView = (GamePlayView) splash.menuView.curvView;
			leveManager = gamePlayView.getmLevelManager();
		}
		// Neither outside touches nor the back key close the dialog, so it stays up until
		// dismissed from code.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (type == WinDialog) {
			setContentView(R.layout.gamewinview);
			GameWinView gamewinview = (GameWinView) findViewById(R.id.GameWinView);
			gamewinview.setLevelManager(leveManager);
			gamewinview.setGamePlayView(gamePlayView);
			gamewinview.setSplash(splash);
			// The panel height is 55% of Splash.height, truncated to int; with a height of 1280
			// that gives 704 pixels, while the width wraps the content.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					(int) (Splash.height * 0.55));
			// Together with the next rule, this pins the panel to the
			// top-right corner.
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			gamewinview.setLayoutParams(lp);
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.GameWinView_adbanner_result);
			// The rectangle ad is added only when the manager returns a view; otherwise the
			// container keeps the visibility set in the layout.
			AdView adView = AdvManager.getInstance().getRectAdvView(true);
			if (null != adView) {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.addView(adView);
			}
		} else if (type == LoseDialog) {
			setContentView(R.layout.gameoverview);
			GameOverView gameoverview = (GameOverView) findViewById(R.id.GameOverView);
			gameoverview.setLevelManager(leveManager);
			gameoverview.setGamePlayView(gamePlayView);
			gameoverview.setSplash(splash);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					(int) (Splash.height * 0.55));
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			gameoverview.setLayoutParams(lp);
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.adbanner_result);
			AdView adView = AdvManager.getInstance().getRectAdvView(true);
			if (null != adView) {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.addView(adView);
			}
		} else if (type == GoGameDialog) {
			setContentView(R.layout.intogameview);
			GoGameView goGamerview = (GoGameView) findViewById(R.id.IntoGameView);
			goGamerview.setSplash(splash);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					(int) (Splash.height * 0.55));
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			goGamerview.setLayoutParams(lp);
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.intogame_adbanner_result);
			AdView adView = AdvManager.getInstance().getRectAdvView(true);
			if (null != adView) {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.addView(adView);
			}
		} else if (type == PauseDialog) {
			setContentView(R.layout.gamepauseview);
			GamePauseView pauseGamerview = (GamePauseView) findViewById(R.id.GamePauseView);
			pauseGamerview.setSplash(splash);
			pauseGamerview.setLevelManager(leveManager);
			pauseGamerview.setGamePlayView(gamePlayView);
			// The pause panel is half the screen height, e.g. 1280 / 2.0 = 640, slightly shorter
			// than the 55% used by the other panels.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					(int) (Splash.height / 2.0F));
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			pauseGamerview.setLayoutParams(lp);
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.pauseGame_adbanner_result);
			AdView adView = AdvManager.getInstance().getRectAdvView(true);
			if (null != adView) {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.addView(adView);
			}
		} else if (type == ExitDialog) {
			setContentView(R.layout.exitgameview);
			GameExitView gameExitView = (GameExitView) findViewById(R.id.GameExitView);
			gameExitView.setSplash(splash);
			// The exit panel takes Splash.width as its height, and unlike the other types it gets
			// no ad container.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					(int) Splash.width);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			gameExitView.setLayoutParams(lp);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs after onCreate, each time the dialog is shown: the window is made exactly
		// Splash.width wide and as tall as its content.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = (int) Splash.width;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(lp);
		// A transparent color hides the default dialog background behind the
		// panel.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onClick(View v) {

	}

	public int getType() {
		return type;
	}

	/**
	 * onCreate reads type only once, on the first show, so changing it afterwards does not swap
	 * the panel.
	 */
	public void setType(int type) {
		this.type = type;
	}
}
