package com.brideria.ipgw;

import android.os.Bundle;
import android.widget.Button;

/**
 * show the about information about application
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		// The back control closes this page through FinishOnClickListener, so BaseActivity's zoom
		// exit animation plays.
		Button button = (Button) findViewById(R.id.iv_back);
		button.setOnClickListener(new FinishOnClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.b_2.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.b_2.b(this);
	}
}
