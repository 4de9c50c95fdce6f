// Stand-in for the ad SDK (not served by any registry): no network, it only records the app id.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Records only the id from the latest init; the context and returnAds are ignored.
 */
public class StartAppSDK {

	/** The app id of the last init, or null before any. */
	public static String appId;

	public static void init(Context context, String id, boolean returnAds) {
		appId = id;
	}
}
