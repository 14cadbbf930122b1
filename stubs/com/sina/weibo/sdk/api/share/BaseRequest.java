// Stand-in for the Weibo share SDK, which is not served by a registry here. Each request to the client has a transaction id.
package com.sina.weibo.sdk.api.share;

public class BaseRequest {

    public String transaction;
}
