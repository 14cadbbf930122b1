// Stand-in for the WeChat SDK, which is not served by a registry here.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {

    public static class Req {

        public String transaction;

        public WXMediaMessage message;

        // 0 to a friend, 1 to the moments
        public int scene;
    }
}
