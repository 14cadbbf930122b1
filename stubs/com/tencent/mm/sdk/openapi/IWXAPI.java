// Stand-in for the WeChat SDK, which is not served by a registry here. With no client on this host,
// it keeps each request as sent.
package com.tencent.mm.sdk.openapi;

import java.util.ArrayList;
import java.util.List;

public class IWXAPI {

    public static final List<SendMessageToWX.Req> sentRequests = new ArrayList<SendMessageToWX.Req>();

    public boolean sendReq(SendMessageToWX.Req request) {
        return sentRequests.add(request);
    }
}
