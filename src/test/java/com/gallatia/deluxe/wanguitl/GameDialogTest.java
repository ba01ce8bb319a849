/*
 * Robolectric tests that start Splash and then open each GameDialog type. They check the panel's
 * height, its top-right alignment, the injected references and the ad banner. They also check that
 * the window spans the screen width and that neither back nor an outside touch dismisses it. open
 * feeds panel, and playPanel adds the play-view checks. The last two tests cover PropertiesUtil
 * reading ad ids from assets, with defaults or empty strings.
 */
package com.gallatia.deluxe.wanguitl;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import android.content.res.*;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.RelativeLayout;

import com.gallatia.deluxe.gallatia.Splash;
import com.gallatia.deluxe.myview.GamePanelView;
import com.gallatia.deluxe.myview.GamePlayView;
import com.obsadex.adv.*;

import java.io.*;
import java.util.zip.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import game.gallatia.bubbleshoot.bubblelegend.bubblekingdom.R;

@RunWith(RobolectricTestRunner.class)
public class GameDialogTest {

	/**
	 * Common prefix of the default ad ids that PropertiesUtil is expected to return; each default
	 * appends a ten-digit suffix.
	 */
	static final String ID = "ca-app-pub-0000000000000000/";
	Splash splash;
	GamePlayView play;

	@Before
	public void start() {
		// setup() drives create, start and resume, so onCreate has already set Splash.width and
		// height and shown the go-game dialog.
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		play = (GamePlayView) splash.menuView.curvView;
	}

	/**
	 * The dialog's views exist only after show, so findViewById must come after this call.
	 */
	GameDialog open(int type) {
		GameDialog dialog = new GameDialog(splash, type);
		dialog.show();
		return dialog;
	}

	/**
	 * An adId of 0 skips the banner check; the exit dialog uses this.
	 */
	GamePanelView panel(GameDialog dialog, int panelId, int adId, float height) {
		GamePanelView panel = dialog.findViewById(panelId);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) panel.getLayoutParams();
		// The expected value is truncated. For example, a 1000-pixel-high screen gives 1000 ×
		// 0.55f = 550.0, so lp.height must be 550.
		assertEquals((int) height, lp.height);
		assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertSame(splash, panel.splash);
		if (adId != 0) {
			assertTrue(((ViewGroup) dialog.findViewById(adId)).getChildAt(0).isShown());
		}
		return panel;
	}

	/**
	 * Beyond the panel checks, this requires the panel to hold the very play view MenuView created
	 * and that view's level manager.
	 */
	void playPanel(int type, int panelId, int adId, float height) {
		GamePanelView panel = panel(open(type), panelId, adId, height);
		assertSame(play, panel.gamePlayView);
		assertSame(play.getmLevelManager(), panel.levelManager);
	}

	/**
	 * The base context is null, so any call other than getAssets would fail. PropertiesUtil
	 * therefore must use nothing else from the context.
	 */
	static ContextWrapper withAssets(AssetManager assets) {
		return new ContextWrapper(null) {
			@Override
			public AssetManager getAssets() {
				return assets;
			}
		};
	}

	@Test
	public void startShowsPlayViewAndGoGameDialog() {
		assertEquals(splash.getResources().getDisplayMetrics().widthPixels, (int) Splash.width);
		assertEquals(splash.getResources().getDisplayMetrics().heightPixels, (int) Splash.height);
		assertTrue(play.isShown());
		assertNotNull(play.getmLevelManager());
		// The latest dialog is the one Splash.onCreate opened, since the test has opened none
		// itself.
		assertEquals(GameDialog.GoGameDialog, ((GameDialog) ShadowDialog.getLatestDialog()).getType());
	}

	@Test
	public void winDialog() {
		playPanel(GameDialog.WinDialog, R.id.GameWinView, R.id.GameWinView_adbanner_result, Splash.height * 0.55f);
	}

	@Test
	public void loseDialog() {
		// The lose dialog uses the GameOverView panel and the plain adbanner_result banner id.
		playPanel(GameDialog.LoseDialog, R.id.GameOverView, R.id.adbanner_result, Splash.height * 0.55f);
	}

	@Test
	public void goGameDialog() {
		panel(open(GameDialog.GoGameDialog), R.id.IntoGameView, R.id.intogame_adbanner_result, Splash.height * 0.55f);
	}

	@Test
	public void pauseDialogIsHalfTheScreenHigh() {
		// Pause differs from the other panels: its height is height / 2, not height × 0.55.
		playPanel(GameDialog.PauseDialog, R.id.GamePauseView, R.id.pauseGame_adbanner_result, Splash.height / 2);
	}

	@Test
	public void backKeyOnSplashShowsExitDialogAsHighAsTheScreenIsWide() {
		// dispatchKeyEvent reaches Splash.onKeyDown. The exit panel's height is then expected to
		// equal the screen width, with no banner checked.
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		panel((GameDialog) ShadowDialog.getLatestDialog(), R.id.GameExitView, 0, Splash.width);
	}

	@Test
	public void everyDialogSpansScreenWidthStaysOpenAndShowsOnlyTheTypesPanel() {
		for (int type = 1; type <= 5; type++) {
			GameDialog dialog = open(type);
			Window window = dialog.getWindow();
			assertEquals((int) Splash.width, window.getAttributes().width);
			assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, window.getAttributes().height);
			assertEquals(Color.TRANSPARENT, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
			// The touch at (-100, -100) lies outside the window. Neither it nor back may dismiss
			// the dialog.
			dialog.onBackPressed();
			dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -100, -100, 0));
			assertTrue(dialog.isShowing());
		}
		// setType before show must still pick the exit panel, so the panel is chosen when the
		// dialog shows, not when it is built.
		GameDialog dialog = new GameDialog(splash, 0);
		dialog.setType(GameDialog.ExitDialog);
		dialog.show();
		assertNotNull(dialog.findViewById(R.id.GameExitView));
		// Type 0 shows none of the panels.
		GameDialog empty = open(0);
		assertNull(empty.findViewById(R.id.GameWinView));
		assertNull(empty.findViewById(R.id.GameExitView));
	}

	@Test
	public void adIdsComeFromAssetWithDefaultsForMissingKeys() throws Exception {
		// With the app's packaged assets, the three ids come back in this order, rectangle id
		// first.
		assertArrayEquals(new String[] {ID + "3333333333", ID + "4444444444", ID + "5555555555"},
				PropertiesUtil.loadAdvId(splash));
		File apk = File.createTempFile("ads", ".apk");
		apk.deleteOnExit();
		// The temporary apk holds one properties asset that defines only adv_rect_id.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("assets/AdvertisementConfigure.properties"));
			zip.write("adv_rect_id=rect".getBytes());
		}
		AssetManager assets = new AssetManager();
		assets.addAssetPath(apk.getPath());
		// The given key is read as is, and the two missing keys fall back to defaults that differ
		// from the packaged values.
		assertArrayEquals(new String[] {"rect", ID + "1111111111", ID + "2222222222"},
				PropertiesUtil.loadAdvId(withAssets(assets)));
	}

	@Test
	public void unreadableAssetGivesEmptyIdsAndNoAd() {
		ContextWrapper noAsset = withAssets(Resources.getSystem().getAssets());
		// System assets lack the file, so a failed read yields empty strings, not the defaults.
		assertArrayEquals(new String[] {"", "", ""}, PropertiesUtil.loadAdvId(noAsset));
		AdvManager.getInstance().init(noAsset);
		// An empty rectangle id leaves AdvManager with no view, and the win dialog then hides its
		// banner container as GONE.
		assertEquals(View.GONE, open(1).findViewById(R.id.GameWinView_adbanner_result).getVisibility());
	}
}
