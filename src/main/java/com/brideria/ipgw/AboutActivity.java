/*
 * Shows the about layout with a back button that closes the page, and reports pause and resume to
 * the Umeng analytics agent.
 */
package com.brideria.ipgw;

import android.os.Bundle;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;

/**
 * show the about information about application
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		Button button = (Button) findViewById(R.id.iv_back);
		// FinishOnClickListener calls finish, which BaseActivity pairs with the zoom exit
		// animation.
		button.setOnClickListener(new FinishOnClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
