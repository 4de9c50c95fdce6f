/*
 * Robolectric tests for the body-part picker and the X-ray viewer, chained the way a user reaches
 * them. Each screen is built from the intent that the previous screen's click started, using the
 * click and assertOpens helpers from StartScreenTest. An accelerometer is registered before every
 * test so the viewer has a sensor to listen to. tilt pushes fake readings to whatever listeners
 * are registered, and shownDrawable identifies the image by the resource it was loaded from.
 */
package com.fennelio;

import static com.fennelio.StartScreenTest.assertOpens;
import static com.fennelio.StartScreenTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.cyvelor.xraybodyscannerprank.R;
import com.fennelio.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class PickerAndViewerTest {

	private SensorManager sensorManager;
	private Sensor accelerometer;

	@Before
	public void addAccelerometer() {
		// Runs before each test, so every viewer built afterwards can find this accelerometer.
		sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
	}

	private void tilt(float x, float y) {
		// The event reaches every registered listener before this returns, and its z value is
		// always 0.
		shadowOf(sensorManager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, y, 0 }).build());
	}

	private static int shownDrawable(Activity viewer) {
		// getCreatedFromResId returns the drawable's resource id, so it can be compared with
		// R.drawable values.
		return shadowOf(((ImageView) viewer.findViewById(R.id.img)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void fromTheLauncherAPartOpensItsXrayWhichTiltScrolls() {
		Activity main = Robolectric.setupActivity(X_RayBodyScanner_MainActivity.class);
		Activity picker = Robolectric.buildActivity(SelectBodyPartActivity.class, click(main, R.id.btnStart)).setup().get();
		ActivityController<ScrollLand> viewerController = Robolectric.buildActivity(ScrollLand.class, click(picker, R.id.imgLeftHand)).setup();
		Activity viewer = viewerController.get();
		assertEquals(R.drawable.lhand, shownDrawable(viewer));

		ScrollView scrollView = viewer.findViewById(R.id.scrollView1);
		// The first reading is expected to scroll the view to 5, and the smaller second reading to
		// leave that position unchanged.
		tilt(-5.8f, 3.7f);
		assertEquals(5, scrollView.getScrollY());
		tilt(0.9f, -0.9f);
		assertEquals(5, scrollView.getScrollY());

		viewer.onBackPressed();
		viewerController.pause().stop().destroy();
		// An empty listener list shows that the viewer unregistered itself while closing.
		assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
	}

	@Test
	public void eachPartOpensItsXrayAfterTheAdOrAtOnceWithoutOne() {
		ActivityController<SelectBodyPartActivity> controller = Robolectric.buildActivity(SelectBodyPartActivity.class).setup();
		int[][] parts = { { R.id.imgLeftHand, R.drawable.lhand }, { R.id.imgRightHand, R.drawable.rhand },
				{ R.id.imgLeftLeg, R.drawable.lleg }, { R.id.imgRightLeg, R.drawable.rleg },
				{ R.id.imgBrain, R.drawable.bbrain }, { R.id.imgBody, R.drawable.fullbody } };
		for (int[] part : parts) {
			// Pausing and resuming before each click takes the picker through onResume again for
			// every part.
			controller.pause().resume();
			Intent intent = click(controller.get(), part[0]);
			assertEquals(ScrollLand.class.getName(), intent.getComponent().getClassName());
			assertEquals(part[1], intent.getIntExtra("ID", 0));
		}

		// Built without resume, so the picker never reaches onResume, and the click must still
		// open the viewer.
		Activity noAd = Robolectric.buildActivity(SelectBodyPartActivity.class).create().start().get();
		assertEquals(R.drawable.bbrain, click(noAd, R.id.imgBrain).getIntExtra("ID", 0));
	}

	@Test
	public void backClosesThePicker() {
		Activity picker = Robolectric.setupActivity(SelectBodyPartActivity.class);
		picker.onBackPressed();
		assertTrue(picker.isFinishing());
	}

	@Test
	public void viewerShowsBodyWithoutAnIdAndLinksToThePublisher() {
		// Started with no intent, so the viewer falls back to the full-body image.
		Activity viewer = Robolectric.setupActivity(ScrollLand.class);
		assertEquals(R.drawable.body, shownDrawable(viewer));
		assertOpens("market://search?q=pub:" + Utility.DEV_ACC_NAME, click(viewer, R.id.imageView2));
	}
}
