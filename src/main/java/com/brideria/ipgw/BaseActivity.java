/*
 * Base activity that hides the title bar, applies TintManager to the window, and plays the
 * zoomin/zoomout transition both when an activity is started for a result and when this one
 * finishes.
 */
package com.brideria.ipgw;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.brideria.ipgw.ui.TintManager;

public class BaseActivity extends FragmentActivity {

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before each subclass calls setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		new TintManager(this).applyTo(this);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		super.startActivityForResult(intent, requestCode, options);
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

}
