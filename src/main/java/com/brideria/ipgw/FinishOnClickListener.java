package com.brideria.ipgw;

import android.view.View;

/**
 * finish the activity to go back
 * 
 */
class FinishOnClickListener implements View.OnClickListener {
	final AboutActivity activity;

	FinishOnClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	/**
	 * Finishing goes through BaseActivity.finish, so the zoom exit animation plays.
	 */
	@Override
	public void onClick(View view) {
		// return back
		activity.finish();
	}
}
