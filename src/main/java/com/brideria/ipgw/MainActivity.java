/*
 * Hosts a ScrollerViewPager holding a LoginFragment and a MenuFragment, linked to a
 * SpringIndicator that receives the titles from buildTitles. Pause and resume are reported to the
 * Umeng analytics agent.
 */
package com.brideria.ipgw;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;

import github.chenupt.springindicator.SpringIndicator;
import github.chenupt.springindicator.viewpager.ScrollerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * the main page holding the network and other pages
 *
 */
public class MainActivity extends FragmentActivity {
	private ScrollerViewPager viewPager;

	private void initViews() {
		viewPager = (ScrollerViewPager) findViewById(R.id.view_pager);
		SpringIndicator springIndicator = (SpringIndicator) findViewById(R.id.indicator);
		github.chenupt.a.a.b_2 pagerItems = new github.chenupt.a.a.b_2();
		pagerItems.a(buildTitles());
		pagerItems.a(new LoginFragment());
		pagerItems.a(new MenuFragment());
		github.chenupt.a.a.a_2 pagerAdapter = new github.chenupt.a.a.a_2(getSupportFragmentManager(),
				pagerItems);

		viewPager.setAdapter(pagerAdapter);
		viewPager.fixScrollSpeed();
		springIndicator.setViewPager(viewPager);
		// ADJUST_PAN moves the window instead of resizing it when the keyboard opens over the
		// login fields.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	/**
	 * Returns a new resizable list holding the two title strings, copied from an array.
	 */
	private List buildTitles() {
		String[] value = new String[2];
		value[0] = "网络";
		value[1] = "其他";
		return new ArrayList<String>(Arrays.asList(value));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires; this class extends
		// FragmentActivity directly, so it does not get BaseActivity's title removal, tint or zoom
		// transitions.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		initViews();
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
