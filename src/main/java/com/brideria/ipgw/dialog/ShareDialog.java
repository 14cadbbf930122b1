/*
 * Offers three share targets in a small dialog. onCreate lays out the buttons, registers the
 * dialog as their click listener and creates the WeChat API object. The Weibo button opens a
 * separate activity. The two WeChat buttons build the same text message, send it with a different
 * scene value, then close the dialog. The API object must exist before a WeChat button is tapped,
 * which onCreate ensures.
 */
package com.brideria.ipgw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brideria.ipgw.R;
import com.brideria.ipgw.ShareWeiboActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;

/**
 * 分享客户端到微信、微信朋友圈或新浪微博
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private IWXAPI api;// 微信api

    private Button weiboButton;// 新浪微博分享按钮

    private Button wechatButton;// 微信好友分享按钮

    private Button momentsButton;// 微信朋友圈分享分享按钮

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds a request id from the type and the current millisecond, e.g. "text" at time 1000
     * gives "text1000"; a null type gives just the digits.
     */
    private String createTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initViews() {
        setContentView(R.layout.share_dialog);
        weiboButton = (Button) findViewById(R.id.weibo_share_button);
        wechatButton = (Button) findViewById(R.id.wechat_share_button);
        momentsButton = (Button) findViewById(R.id.moments_share_button);
        weiboButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        momentsButton.setOnClickListener(this);
    }

    /**
     * 分享到微信好友或朋友圈
     *
     * @param scene 0为好友 1为朋友圈
     */
    private void shareToWeChat(int scene) {
        // 微信分享的是文字
        WXTextObject textObject = new WXTextObject();
        textObject.text = context.getString(R.string.share_wechat_text);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = "分享IPGW";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based id lets each share request be told apart from earlier ones.
        req.transaction = createTransaction("text");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weibo_share_button:
                // The Weibo path leaves the dialog open, unlike the WeChat paths.
                context.startActivity(new Intent(context, ShareWeiboActivity.class));
                break;
            case R.id.wechat_share_button:
                shareToWeChat(0);
                break;
            case R.id.moments_share_button:
                shareToWeChat(1);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化界面并创建微信api
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Created after initViews, before any tap can reach shareToWeChat, which needs it.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }
}
