// Stand-in for the ad SDK (not served by any registry): loadAd makes an ad ready at once, and a
// shown ad is displayed and closed at once, then used up. No network, no ad content.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Holds at most one ad. loadAd fills the slot and isReady reports it, while showAd empties it
 * before any callback, so each load allows exactly one display.
 */
public class StartAppAd {

	public enum AdMode {
		AUTOMATIC
	}

	/** Whether disableSplash was called. */
	public static boolean splashDisabled;

	private Ad ad;

	/**
	 * The context is ignored.
	 */
	public StartAppAd(Context context) {
	}

	public static void disableSplash() {
		splashDisabled = true;
	}

	public void loadAd(AdMode mode) {
		ad = new Ad();
	}

	public boolean isReady() {
		return ad != null;
	}

	/**
	 * A second show without a new load reports adNotDisplayed with null.
	 */
	public void showAd(AdDisplayListener listener) {
		Ad shown = ad;
		ad = null;
		if (shown == null) {
			listener.adNotDisplayed(null);
			return;
		}
		listener.adDisplayed(shown);
		listener.adHidden(shown);
	}
}
