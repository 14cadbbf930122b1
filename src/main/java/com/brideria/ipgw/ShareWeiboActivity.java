package com.brideria.ipgw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class ShareWeiboActivity extends Activity implements
		IWeiboHandler.Response {
	// weibo handler
	private IWeiboShareAPI shareApi = null;

	/**
	 * send multimessage
	 *
	 * @param hasText    to be check
	 * @param hasImage
	 */
	private void sendMultiMessage(boolean hasText, boolean hasImage) {

		// init multi message
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

		// Text and image can both be set here, unlike the single-object request in sendMessage.
		if (hasText) {
			weiboMessage.textObject = buildTextObject();
		}
		if (hasImage) {
			weiboMessage.imageObject = buildImageObject();
		}

		// init request
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// The current time in milliseconds is the transaction id that ties the response back to
		// this request.
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;

		shareApi.sendRequest(request);
	}

	/**
	 * build a text ojbect for weibo
	 *
	 * @return TextObject to send
	 */
	private TextObject buildTextObject() {
		TextObject textObject = new TextObject();
		textObject.text = getShareText();
		return textObject;
	}

	/**
	 * send plain message to weibo
	 *
	 * @param hasText    to be check
	 * @param hasImage
	 */
	private void sendMessage(boolean hasText, boolean hasImage) {

		WeiboMessage message = new WeiboMessage();
		// A plain message holds one media object, so when both flags are set the image replaces
		// the text.
		if (hasText) {
			message.mediaObject = buildTextObject();
		}
		if (hasImage) {
			message.mediaObject = buildImageObject();
		}

		// init request
		SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.message = message;
		shareApi.sendRequest(request);
	}

	/**
	 * build imageobject
	 *
	 * @return imageobject
	 */
	private ImageObject buildImageObject() {
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_launcher));
		return imageObject;
	}

	/**
	 * get text content to share
	 *
	 * @return text
	 */
	private String getShareText() {
		return getString(R.string.share_download);
	}

	public void shareContent() {
		// Clients at API level 10351 or above get the multi-part request. Older clients get the
		// single-object form, which with both flags carries only the image.
		if (shareApi.isWeiboAppSupportAPI()) {
			int supportApi = shareApi.getWeiboAppSupportAPI();
			if (supportApi >= 10351 ) {
				sendMultiMessage(true, true);
			} else {
				sendMessage(true, true);
			}
		} else {
			Toast.makeText(this, R.string.weibosdk_demo_not_support_api_hint,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// init shareapi
		shareApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");

		if (shareApi.checkEnvironment(true)) {
			shareApi.registerApp();
		}

		// get Intent
		Intent intent = getIntent();
		int shareType = intent.getIntExtra("key_share_type", 1);

		// receive type when create
		if (savedInstanceState != null) {
			// After recreation, the launch intent may hold a response from the Weibo client. The
			// content was shared when the activity was first created, so it is not shared again.
			shareApi.handleWeiboResponse(getIntent(), this);
		} else {
			// share content
			shareContent();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Responses that arrive while this activity is alive come in as a new intent.
		shareApi.handleWeiboResponse(intent, this);
	}

	/**
	 * after share, deal with the response
	 */
	@Override
	public void onResponse(BaseResponse baseResponse) {
		// Codes 0, 1 and 2 map to success, cancel and failure. Any other code shows nothing.
		switch (baseResponse.errCode) {
		case 0:
			Toast.makeText(this, R.string.weibosdk_demo_toast_share_success,
					Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this, R.string.weibosdk_demo_toast_share_canceled,
					Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(
					this,
					getString(R.string.weibosdk_demo_toast_share_failed)
							+ "Error Message: " + baseResponse.errMsg,
					Toast.LENGTH_LONG).show();
			break;
		}
	}

}
