/*
 * Checks the main page's tabs, its account and settings menus and the share flows by clicking list
 * items, then reading started intents, dialogs, toasts and the requests recorded on IWeiboShareAPI
 * and IWXAPI. Each test gets its own MainActivity from Start.main. IWeiboShareAPI.clientApiLevel
 * is static and one test changes it, so it is set back after every test.
 */
package com.brideria.ipgw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.share.BaseRequest;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXTextObject;

import github.chenupt.springindicator.SpringIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh main page
     * reached after a first run.
     */
    final MainActivity main = Start.main();

    @After
    public void installedWeiboClient() {
        // Restores level 10351, under which sharing sends a multi-message request, so a test that
        // lowers it cannot affect the next one.
        IWeiboShareAPI.clientApiLevel = 10351;
    }

    /**
     * Clicks a settings entry by position, passing the position as the row id too.
     */
    private void tap(int item) {
        ((ListView) main.findViewById(R.id.setting_list_view)).performItemClick(null, item, item);
    }

    /**
     * Takes the next started intent off the queue, so each call sees only what was started after
     * the previous call.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mainPageHasTheNetworkAndOtherPages() {
        SpringIndicator indicator = main.findViewById(R.id.indicator);
        assertEquals("网络", indicator.getTabs().get(0).getText().toString());
        assertEquals("其他", indicator.getTabs().get(1).getText().toString());
        assertNotNull(main.findViewById(R.id.ipgw_button));
        // The settings list has six entries, which tap reaches as positions 0 to 5.
        assertEquals(6, ((ListView) main.findViewById(R.id.setting_list_view)).getAdapter().getCount());
    }

    @Test
    public void browserLoginAndCampusSitesOpenTheirPages() {
        ((ListView) main.findViewById(R.id.account_list_view)).performItemClick(null, 4, 4);
        // Position 4 of the account menu opens the gateway page in a browser through ACTION_VIEW.
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://ipgw.neu.edu.cn/", intent.getDataString());

        List<String> urls = new ArrayList<String>();
        // Each pass reopens the 10-item site dialog and clicks the next item, so urls ends up in
        // dialog order.
        for (int i = 0; i < 10; i++) {
            tap(0);
            assertEquals(10, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            urls.add(started().getDataString());
        }
        assertEquals(Arrays.asList("http://www.neu.edu.cn/", "http://bb.neu.edu.cn/",
                "http://aao.neu.edu.cn/", "http://202.118.8.4/index.html",
                "http://www.neu.edu.cn/info_calender.html", "http://ecard.neu.edu.cn/",
                "http://stu.neu.edu.cn/", "http://www.neupioneer.com/index.html",
                "http://tree.neu.edu.cn/", "http://video.neu6.edu.cn/"), urls);
    }

    @Test
    public void feedbackAboutAndExit() {
        tap(2);
        // Position 2 opens one feedback conversation through SplashActivity.feedbackAgent.
        assertEquals(1, SplashActivity.feedbackAgent.conversationsOpened);

        tap(3);
        // Position 3 starts AboutActivity, whose back button finishes it.
        AboutActivity about = Start.open(started());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());

        // Position 5 finishes the main page.
        tap(5);
        assertTrue(main.isFinishing());
    }

    /**
     * Clears the recorded requests, presses the Weibo button in the share dialog and opens the
     * activity it starts, since the request is sent from there; returns the first request, or null
     * when none was sent.
     */
    private BaseRequest shareOnWeibo() {
        IWeiboShareAPI.sentRequests.clear();
        tap(4);
        ShadowDialog.getLatestDialog().findViewById(R.id.weibo_share_button).performClick();
        Start.open(started());
        return IWeiboShareAPI.sentRequests.isEmpty() ? null : IWeiboShareAPI.sentRequests.get(0);
    }

    @Test
    public void shareOnWeiboSendsTextAndImage() {
        SendMultiMessageToWeiboRequest multi = (SendMultiMessageToWeiboRequest) shareOnWeibo();
        assertEquals(main.getString(R.string.share_download), multi.multiMessage.textObject.text);
        assertNotNull(multi.multiMessage.imageObject.image);

        // At level 10350 a single-message request with an image is sent instead.
        IWeiboShareAPI.clientApiLevel = 10350;
        SendMessageToWeiboRequest single = (SendMessageToWeiboRequest) shareOnWeibo();
        assertTrue(single.message.mediaObject instanceof ImageObject);

        // At level 0 nothing is sent and the not-supported toast is shown.
        IWeiboShareAPI.clientApiLevel = 0;
        assertNull(shareOnWeibo());
        assertEquals(main.getString(R.string.weibosdk_demo_not_support_api_hint),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weiboResponseShowsItsToast() {
        ActivityController<ShareWeiboActivity> share = Robolectric.buildActivity(ShareWeiboActivity.class).setup();
        // errCode 2 shows the failure text followed by the error message, while errCode 0 shows
        // the success text.
        share.newIntent(new Intent().putExtra("errCode", 2).putExtra("errMsg", "busy"));
        assertEquals(main.getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: busy",
                ShadowToast.getTextOfLatestToast());
        share.newIntent(new Intent().putExtra("errCode", 0));
        assertEquals(main.getString(R.string.weibosdk_demo_toast_share_success),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOnWeChatToFriendAndMoments() {
        IWXAPI.sentRequests.clear();
        tap(4);
        // Each button needs the share dialog opened again, and the two requests are recorded in
        // click order.
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat_share_button).performClick();
        tap(4);
        ShadowDialog.getLatestDialog().findViewById(R.id.moments_share_button).performClick();
        assertEquals(2, IWXAPI.sentRequests.size());
        // The chat button's request has scene 0 and the moments one scene 1; both carry the same
        // text.
        for (int scene = 0; scene < 2; scene++) {
            SendMessageToWX.Req request = IWXAPI.sentRequests.get(scene);
            assertEquals(scene, request.scene);
            assertEquals(main.getString(R.string.share_wechat_text),
                    ((WXTextObject) request.message.mediaObject).text);
        }
    }
}
