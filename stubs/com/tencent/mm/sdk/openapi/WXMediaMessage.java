// Stand-in for the WeChat SDK, which is not served by a registry here.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    public Object mediaObject;

    public String description;
}
