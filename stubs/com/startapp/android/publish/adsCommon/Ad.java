// Stand-in for the ad SDK (not served by any registry): one ad, with no content.
package com.startapp.android.publish.adsCommon;

/**
 * An empty class, used only as an object handed to listeners.
 */
public class Ad {
}
