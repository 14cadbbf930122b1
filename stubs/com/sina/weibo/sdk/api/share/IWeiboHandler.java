// Stand-in for the Weibo share SDK, which is not served by a registry here.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
