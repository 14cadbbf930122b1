// Stand-in for the Weibo share SDK, which is not served by a registry here.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;

    public ImageObject imageObject;
}
