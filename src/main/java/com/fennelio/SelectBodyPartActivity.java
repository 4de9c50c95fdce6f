/*
 * Lets the user pick one of six body parts and opens ScrollLand with the matching image, showing
 * an interstitial first when one is loaded. Each tap stores the chosen drawable in the id field,
 * then either shows the ad or, if none is ready, starts ScrollLand at once. When the ad closes,
 * adHidden reads the same field to continue. onResume requests the ad again and rebuilds the
 * display listener each time the screen returns.
 */
package com.fennelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.cyvelor.xraybodyscannerprank.R;

public class SelectBodyPartActivity extends Activity implements View.OnClickListener {

	/**
	 * Holds the drawable from the last tap, which adHidden reads after the ad closes; a value of
	 * 100 finishes the activity instead of opening ScrollLand.
	 */
	protected int id;

	private AdDisplayListener adDispalayListener;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_bodypart_layout);
		addListener();
	}

	private void addListener() {
		findViewById(R.id.imgLeftHand).setOnClickListener(this);
		findViewById(R.id.imgRightHand).setOnClickListener(this);
		findViewById(R.id.imgLeftLeg).setOnClickListener(this);
		findViewById(R.id.imgRightLeg).setOnClickListener(this);
		findViewById(R.id.imgBrain).setOnClickListener(this);
		findViewById(R.id.imgBody).setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadAd();
	}

	/**
	 * Runs from onResume, so a fresh ad is requested each time this screen comes back, for example
	 * after returning from ScrollLand.
	 */
	public void loadAd() {
		// Loading Ad

		startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

		adDispalayListener = new AdDisplayListener() {

			@Override
			public void adHidden(Ad ad) {
				// The ad callback does not say which part was tapped, so the id field set in
				// onClick decides where to go.
				if (id == 100) {
					finish();
				} else {
					loadScrollLand(id);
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
		// Every case follows the same steps: record the drawable, then show the ad if isReady,
		// otherwise open ScrollLand directly. When the ad is shown, ScrollLand only opens from
		// adHidden, after the ad is dismissed.
		switch (v.getId()) {
			case R.id.imgLeftHand:

				id = R.drawable.lhand;
				if (startAppAd.isReady()) {
					startAppAd.showAd(adDispalayListener);
				} else {
					loadScrollLand(id);
				}
				break;

			case R.id.imgRightHand:

				id = R.drawable.rhand;
				if (startAppAd.isReady()) {
					startAppAd.showAd(adDispalayListener);
				} else {
					loadScrollLand(id);
				}
				break;

			case R.id.imgLeftLeg:

				id = R.drawable.lleg;
				if (startAppAd.isReady()) {
					startAppAd.showAd(adDispalayListener);
				} else {
					loadScrollLand(id);
				}
				break;

			case R.id.imgRightLeg:

				id = R.drawable.rleg;
				if (startAppAd.isReady()) {
					startAppAd.showAd(adDispalayListener);
				} else {
					loadScrollLand(id);
				}
				break;

			case R.id.imgBrain:

				id = R.drawable.bbrain;
				if (startAppAd.isReady()) {
					startAppAd.showAd(adDispalayListener);
				} else {
					loadScrollLand(id);
				}
				break;

			case R.id.imgBody:

				id = R.drawable.fullbody;
				if (startAppAd.isReady()) {
					startAppAd.showAd(adDispalayListener);
				} else {
					loadScrollLand(id);
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * The parameter shadows the id field; its value travels as the "ID" extra that ScrollLand
	 * reads in onCreate.
	 */
	private void loadScrollLand(int id) {
		Intent i = new Intent(SelectBodyPartActivity.this, ScrollLand.class);
		i.putExtra("ID", id);
		startActivity(i);
	}
}
