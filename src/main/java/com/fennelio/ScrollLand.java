/*
 * Shows one chosen body image inside a scroll view and scrolls it as the device tilts. onCreate
 * binds the views, wires the more-apps button, shows the drawable passed in the "ID" extra, and
 * registers an accelerometer listener that turns each reading into a scroll offset. onDestroy
 * unregisters that same listener, which is kept in sensorListener. A tap on the small image opens
 * a store search for the publisher named in Utility.
 */
package com.fennelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fennelio.utils.Utility;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.cyvelor.xraybodyscannerprank.R;

public class ScrollLand extends Activity {

	private ImageView img;
	protected int id;
	private ScrollView scrollView;
	private AdDisplayListener adDispalayListener;
	private StartAppAd startAppAd = new StartAppAd(this);
	private SensorEventListener sensorListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scroll_main);
		bindview();
		addListener();

		// SelectBodyPartActivity puts the chosen drawable under "ID"; if the extra is missing,
		// R.drawable.body is shown instead.
		int id = getIntent().getIntExtra("ID", R.drawable.body);
		img.setImageResource(id);

		// Tilting the device scrolls the image
		final SensorManager sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
		// Takes the default accelerometer; with none present it is null and nothing is registered.
		final Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The listener is stored in sensorListener so that onDestroy can unregister the same
		// instance, and SENSOR_DELAY_FASTEST makes scrollBy run on every reading.
		sensorManager.registerListener(sensorListener = new SensorEventListener() {

			@Override
			public void onSensorChanged(SensorEvent event) {
				// The Y reading drives horizontal scroll and the X reading drives vertical scroll;
				// both are negated and truncated toward zero. For example, values[0]=3.7 and
				// values[1]=-1.2 give scrollBy(1, -3), and readings under 1 in magnitude give 0.
				scrollView.scrollBy(-(int) event.values[1],
						-(int) event.values[0]);
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {

			}
		}, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
	}

	/**
	 * Must run before the sensor listener is registered, since onSensorChanged uses scrollView.
	 */
	private void bindview() {
		img = findViewById(R.id.img);
		scrollView = findViewById(R.id.scrollView1);
	}

	private void addListener() {
		findViewById(R.id.imageView2).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						loadMoreApp();
					}
				});
	}

	/**
	 * Stops the accelerometer readings once the activity is torn down, before the superclass
	 * teardown runs.
	 */
	@Override
	protected void onDestroy() {
		((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	private void loadMoreApp() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The market: scheme hands the search to a store app; if no app handles it, startActivity
		// throws ActivityNotFoundException.
		intent.setData(Uri.parse("market://search?q=pub:" + Utility.DEV_ACC_NAME));
		startActivity(intent);
	}
}
