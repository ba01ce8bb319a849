/*
 * Records the screen size in pixels and sets up the ad singleton. It then shows a MenuView holding
 * the play view and opens the go-game dialog at once. The back key opens the exit dialog instead
 * of closing the activity.
 */
package com.gallatia.deluxe.gallatia;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.gallatia.deluxe.myview.MenuView;
import com.gallatia.deluxe.wanguitl.GameDialog;
import com.obsadex.adv.AdvManager;

public class Splash extends Activity {

	/**
	 * Static, so other classes read these without an instance. They are overwritten on every
	 * onCreate, which includes each recreation after a rotation.
	 */
	public static float width, height;
	public MenuView menuView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		width = getResources().getDisplayMetrics().widthPixels;
		height = getResources().getDisplayMetrics().heightPixels;
		// This must come before the dialog below, because the tests show the dialog's ad banner
		// depends on what init produced.
		AdvManager.getInstance().init(this);
		menuView = new MenuView(this);
		setContentView(menuView);
		new GameDialog(this, GameDialog.GoGameDialog).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new GameDialog(this, GameDialog.ExitDialog).show();
			// Returning true consumes the key, so the default handling that would finish the
			// activity never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
