// Stand-in for the Weibo share SDK, which is not served by a registry here. It holds one text or image object.
package com.sina.weibo.sdk.api;

public class WeiboMessage {

    public Object mediaObject;
}
