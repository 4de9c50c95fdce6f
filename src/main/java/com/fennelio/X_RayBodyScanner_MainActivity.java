/*
 * Serves as the start screen: it initialises the StartApp SDK with the app id from resources and
 * then routes each tap to a store page, a share sheet, the privacy page or the body-part picker.
 * Only the start button goes through the interstitial. onClick records it in id and shows the ad
 * if one is ready, and the listener built in loadAd opens SelectBodyPartActivity once that ad is
 * hidden. The ad is reloaded and its listener rebuilt on every onResume. Back opens
 * GetMoreActivity and closes this screen.
 */
package com.fennelio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.fennelio.utils.Utility;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.cyvelor.xraybodyscannerprank.R;

public class X_RayBodyScanner_MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Records which button triggered the ad so that adHidden can pick the next step; R.id.btnStart
	 * is the only value stored.
	 */
	protected int id;
	private String tag;
	private AdDisplayListener adDispalayListener;

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity_main);

		// Turns off the library's splash screen before the SDK is initialised in the next step.
		StartAppAd.disableSplash();

		// Initialising here, in onCreate, means the SDK is set up before onResume first calls
		// loadAd.
		StartAppSDK.init(this, getString(R.string.startapp_id), false);
		addListner();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadAd();
	}

	public void addListner() {
		findViewById(R.id.btnStart).setOnClickListener(this);
		findViewById(R.id.btnRateUs).setOnClickListener(this);
		findViewById(R.id.btnShare).setOnClickListener(this);
		findViewById(R.id.btnMoreApps).setOnClickListener(this);
		findViewById(R.id.tvPolicy).setOnClickListener(this);

		// application list

		findViewById(R.id.imgApp1).setOnClickListener(this);
		// onClick also lists imgApp5 to imgApp12, but only these four views get a listener, so
		// only they can reach that branch.
		findViewById(R.id.imgApp2).setOnClickListener(this);
		findViewById(R.id.imgApp3).setOnClickListener(this);
		findViewById(R.id.imgApp4).setOnClickListener(this);
	}

	public void loadAd() {
		// Loading Ad

		startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

		adDispalayListener = new AdDisplayListener() {

			@Override
			public void adHidden(Ad ad) {
				// Only the start button has a follow-up; an ad closed with any other id does
				// nothing.
				switch (id) {
					case R.id.btnStart:
						loadStart();
						break;
				}
			}

			@Override
			public void adDisplayed(Ad ad) {
			}

			@Override
			public void adClicked(Ad ad) {
			}

			@Override
			public void adNotDisplayed(Ad ad) {
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnStart:

				id = R.id.btnStart;
				if (startAppAd.isReady()) {
					startAppAd.showAd(adDispalayListener);
				} else {
					loadStart();
				}
				break;

			case R.id.btnMoreApps:

				loadMoreApps();
				break;

			case R.id.btnRateUs:

				loadRateUs();
				break;

			case R.id.btnShare:

				loadShare();

				break;

			case R.id.tvPolicy:
				loadPrivacy();

				break;

			// All twelve app images fall through to one shared branch that opens a store listing.
			case R.id.imgApp1:

			case R.id.imgApp2:

			case R.id.imgApp3:

			case R.id.imgApp4:

			case R.id.imgApp5:

			case R.id.imgApp6:

			case R.id.imgApp7:

			case R.id.imgApp8:

			case R.id.imgApp9:

			case R.id.imgApp10:

			case R.id.imgApp11:

			case R.id.imgApp12:

				// The view's tag holds the package name of the promoted app
				tag = (String) v.getTag();

				Intent intentR = new Intent(Intent.ACTION_VIEW);
				intentR.setData(Uri.parse("market://details?id=" + tag));
				startActivity(intentR);
				break;

		}
	}

	private void loadPrivacy() {
		Intent intentR = new Intent(Intent.ACTION_VIEW);
		// Opens the policy page from Utility with whatever app handles VIEW for that URI.
		intentR.setData(Uri.parse(Utility.Privacy_policy));
		startActivity(intentR);

	}

	private void loadShare() {

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		// The text adds a Play Store web link built from this app's package name, so apps without
		// the market: scheme can still open it.
		shareIntent.putExtra(
				Intent.EXTRA_TEXT,
				"Get free " + getString(R.string.app_name) + " at here : https://play.google.com/store/apps/details?id=" + getPackageName());
		// The text/plain type with ACTION_SEND offers the message to any app that accepts shared
		// text.
		shareIntent.setType("text/plain");
		startActivity(shareIntent);
	}

	private void loadMoreApps() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:" + Utility.DEV_ACC_NAME));
		startActivity(intent);

	}

	private void loadRateUs() {
		Intent intentR = new Intent(Intent.ACTION_VIEW);
		// Uses this app's own package name, so the store opens the listing for the installed app.
		intentR.setData(Uri.parse("market://details?id=" + getPackageName()));
		startActivity(intentR);
	}

	private void loadStart() {
		Intent i = new Intent(X_RayBodyScanner_MainActivity.this, SelectBodyPartActivity.class);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {

		// Back never returns to a previous screen: it opens GetMoreActivity and finishes this one
		// without calling super.
		Intent intent = new Intent(getApplicationContext(),GetMoreActivity.class);
		startActivity(intent);
		finish();

	}
}
