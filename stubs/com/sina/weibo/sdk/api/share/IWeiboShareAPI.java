// Stand-in for the Weibo share SDK, which is not served by a registry here. With no client on this
// host, it holds the API level of the client it acts for and keeps each request as sent.
package com.sina.weibo.sdk.api.share;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class IWeiboShareAPI {

    // API level of the installed client, 0 when none is installed
    public static int clientApiLevel = 10351;

    public static final List<BaseRequest> sentRequests = new ArrayList<BaseRequest>();

    public boolean registered = false;

    public boolean checkEnvironment(boolean showDialog) {
        return isWeiboAppSupportAPI();
    }

    public void registerApp() {
        registered = true;
    }

    public boolean isWeiboAppSupportAPI() {
        return clientApiLevel > 0;
    }

    public int getWeiboAppSupportAPI() {
        return clientApiLevel;
    }

    public void sendRequest(BaseRequest request) {
        sentRequests.add(request);
    }

    // the client answers with its error code and message as extras
    public void handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
        BaseResponse response = new BaseResponse();
        response.errCode = intent.getIntExtra("errCode", -1);
        response.errMsg = intent.getStringExtra("errMsg");
        handler.onResponse(response);
    }
}
