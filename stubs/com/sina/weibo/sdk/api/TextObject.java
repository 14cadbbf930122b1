// Stand-in for the Weibo share SDK, which is not served by a registry here.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
