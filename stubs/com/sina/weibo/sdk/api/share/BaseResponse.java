// Stand-in for the Weibo share SDK, which is not served by a registry here.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    public int errCode;

    public String errMsg;
}
