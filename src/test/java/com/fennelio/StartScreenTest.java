/*
 * Robolectric tests of the start screen and of the exit screen that it opens on Back. click taps a
 * view and returns the intent it started, and assertOpens checks that an intent views a given
 * address; PickerAndViewerTest uses both helpers. Each test builds a fresh start screen.
 * StartAppAd and StartAppSDK expose static fields that record what the screen passed to them.
 */
package com.fennelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvelor.xraybodyscannerprank.R;
import com.fennelio.utils.Utility;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/**
	 * getNextStartedActivity removes and returns the oldest started intent not yet taken, or null
	 * if there is none. A click that starts nothing therefore gives null, and an earlier start
	 * that was never taken would be returned instead.
	 */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertOpens(String address, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
	}

	@Test
	public void opensWithTheAdSdkAndEveryControl() {
		Activity main = Robolectric.setupActivity(X_RayBodyScanner_MainActivity.class);

		// These static fields are set only by disableSplash and init.
		assertTrue(StartAppAd.splashDisabled);
		assertEquals(main.getString(R.string.startapp_id), StartAppSDK.appId);
		for (int id : new int[] { R.id.btnStart, R.id.btnMoreApps, R.id.btnRateUs, R.id.btnShare,
				R.id.tvPolicy, R.id.imgApp1, R.id.imgApp2, R.id.imgApp3, R.id.imgApp4 }) {
			// isShown is true only when the view and every one of its ancestors are visible.
			assertTrue(main.findViewById(id).isShown());
		}
	}

	@Test
	public void startOpensThePickerAfterTheAdOrAtOnceWithoutOne() {
		Activity withAd = Robolectric.setupActivity(X_RayBodyScanner_MainActivity.class);
		assertEquals(SelectBodyPartActivity.class.getName(),
				click(withAd, R.id.btnStart).getComponent().getClassName());

		// Stopping after start skips onResume, so Start is tapped on a screen that was never
		// resumed.
		Activity noAd = Robolectric.buildActivity(X_RayBodyScanner_MainActivity.class).create().start().get();
		assertEquals(SelectBodyPartActivity.class.getName(),
				click(noAd, R.id.btnStart).getComponent().getClassName());
	}

	@Test
	public void linksOpenTheStoreThePolicyAndTheTiles() {
		Activity main = Robolectric.setupActivity(X_RayBodyScanner_MainActivity.class);

		assertOpens("market://search?q=pub:" + Utility.DEV_ACC_NAME, click(main, R.id.btnMoreApps));
		// The package is written out here, so this check also pins the app's package name.
		assertOpens("market://details?id=com.cyvelor.xraybodyscannerprank", click(main, R.id.btnRateUs));
		assertOpens(Utility.Privacy_policy, click(main, R.id.tvPolicy));
		// Tile 3's target comes from the app3 string resource.
		assertOpens("market://details?id=" + main.getString(R.string.app3), click(main, R.id.imgApp3));
	}

	@Test
	public void shareSendsTheNameAndStoreLink() {
		Activity main = Robolectric.setupActivity(X_RayBodyScanner_MainActivity.class);
		Intent share = click(main, R.id.btnShare);

		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains(main.getString(R.string.app_name)));
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.cyvelor.xraybodyscannerprank"));
	}

	@Test
	public void backOpensTheExitScreenWhoseControlsWork() {
		Activity main = Robolectric.setupActivity(X_RayBodyScanner_MainActivity.class);
		// Back is expected both to start the exit screen and to finish the start screen.
		main.onBackPressed();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertTrue(main.isFinishing());

		Activity more = Robolectric.buildActivity(GetMoreActivity.class, next).setup().get();
		int[] tiles = { R.id.imgApp1, R.id.imgApp2, R.id.imgApp3, R.id.imgApp4, R.id.imgApp5, R.id.imgApp6,
				R.id.imgApp7, R.id.imgApp8, R.id.imgApp9, R.id.imgApp10, R.id.imgApp11, R.id.imgApp12 };
		for (int i = 0; i < tiles.length; i++) {
			View tile = more.findViewById(tiles[i]);
			assertTrue(tile.isShown());
			// The layout tags are expected to run from app1 to app12: index 0 gives app1, and
			// index 11 gives app12.
			assertOpens("market://details?id=com.example.promoted.app" + (i + 1), click(more, tiles[i]));
		}
		assertOpens("market://details?id=com.cyvelor.xraybodyscannerprank", click(more, R.id.btn_RateUs));
		click(more, R.id.btn_Exit);
		assertTrue(more.isFinishing());
	}
}
