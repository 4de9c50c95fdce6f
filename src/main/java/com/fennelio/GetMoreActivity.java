/*
 * Exit screen that sends every tap through one listener. onCreate inflates the layout and then
 * wires the two buttons and the twelve app tiles to this activity. onClick switches on the view
 * id: Exit closes the screen, Rate us opens this app's store page, and any other id is treated as
 * a tile whose tag names the store page to open.
 */
package com.fennelio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cyvelor.xraybodyscannerprank.R;

/**
 * Exit screen opened by the start screen's Back: the promoted apps, Rate us and Exit.
 */
public class GetMoreActivity extends Activity implements View.OnClickListener {

	/**
	 * Set only in onClick, from the last tapped tile; nothing else reads it.
	 */
	private String tag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getmore_activity);
		// Must come after setContentView, since the ids are looked up in the inflated layout.
		addListner();
	}

	public void addListner() {
		findViewById(R.id.btn_Exit).setOnClickListener(this);
		findViewById(R.id.btn_RateUs).setOnClickListener(this);

		// application list

		findViewById(R.id.imgApp1).setOnClickListener(this);
		findViewById(R.id.imgApp2).setOnClickListener(this);
		findViewById(R.id.imgApp3).setOnClickListener(this);
		findViewById(R.id.imgApp4).setOnClickListener(this);
		findViewById(R.id.imgApp5).setOnClickListener(this);
		findViewById(R.id.imgApp6).setOnClickListener(this);
		findViewById(R.id.imgApp7).setOnClickListener(this);
		findViewById(R.id.imgApp8).setOnClickListener(this);
		findViewById(R.id.imgApp9).setOnClickListener(this);
		findViewById(R.id.imgApp10).setOnClickListener(this);
		findViewById(R.id.imgApp11).setOnClickListener(this);
		findViewById(R.id.imgApp12).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_Exit:

				finish();
				break;

			case R.id.btn_RateUs:

				Intent intentRate = new Intent(Intent.ACTION_VIEW);
				// getPackageName gives this app's own package, so Rate us uses the same store-link
				// format as the tiles.
				intentRate.setData(Uri.parse("market://details?id=" + getPackageName()));
				startActivity(intentRate);
				break;

			// Every id other than the two buttons lands here, so each tile's tag must be a String
			// or the cast throws.
			default:

				// The view's tag holds the package name of the promoted app
				tag = (String) v.getTag();

				Intent intentR = new Intent(Intent.ACTION_VIEW);
				intentR.setData(Uri.parse("market://details?id=" + tag));
				startActivity(intentR);
				break;
		}
	}
}
