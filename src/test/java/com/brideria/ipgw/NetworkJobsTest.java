/*
 * Checks the network features against a CampusServer started before each test: connecting and
 * disconnecting, traffic queries, the update check, the home-screen widget and IpgwController's
 * return codes. AsyncTasks queue on the paused executor from Start.background, so every action
 * that starts one is followed by settle, which runs the queue and then the main looper, where the
 * results reach the views. The balances and traffic figures expected are the ones CampusServer
 * holds for accounts 20150001 to 20150003.
 */
package com.brideria.ipgw;

import static com.brideria.ipgw.Start.settle;
import static com.brideria.ipgw.Start.text;
import static com.brideria.ipgw.Start.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.net.gateway.IpgwController;
import app.net.login.TrafficChecker;
import campus.CampusServer;

import com.brideria.ipgw.dialog.LoginDialog;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    CampusServer campus;

    PausedExecutorService background;

    @Before
    public void startCampus() throws Exception {
        campus = CampusServer.start();
        // The executor is installed before any activity starts, so every task it launches waits
        // for settle.
        background = Start.background();
    }

    @After
    public void stopCampus() {
        campus.stop();
    }

    /**
     * Connects through the gateway button with the given fields and waits until the result is
     * shown.
     */
    private MainActivity connect(String account, String password) {
        MainActivity main = Start.main();
        type(main, R.id.account_edit, account);
        type(main, R.id.password_edit, password);
        main.findViewById(R.id.ipgw_button).performClick();
        settle(background);
        return main;
    }

    private void tapMenu(MainActivity main, int list, int item) {
        ((ListView) main.findViewById(list)).performItemClick(null, item, item);
        settle(background);
    }

    private AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void connectShowsAccountStatusAndTraffic() {
        MainActivity main = connect("20150001", "123456");
        // account_label through note_label show, in order, the name, the status, the failure
        // reason, the address, the balance, the used traffic and the remaining traffic.
        assertEquals("用户名：20150001", text(main, R.id.account_label));
        assertEquals("连接状态：连接成功", text(main, R.id.password_label));
        assertEquals("失败原因：无", text(main, R.id.server_label));
        assertEquals("当前地址：127.0.0.1", text(main, R.id.name_label));
        assertEquals("帐户余额：25.30元", text(main, R.id.phone_label));
        // The 20480MB left is this account's 30720MB free minus the 10240MB used.
        assertEquals("已用流量：10240MB", text(main, R.id.email_label));
        assertEquals("剩余流量：20480MB", text(main, R.id.note_label));
    }

    @Test
    public void connectWithWrongPasswordOrEmptyFieldsShowsFailure() {
        // A wrong password gives the failure status with connection_timed_out as the reason and no
        // traffic figures.
        MainActivity main = connect("20150001", "wrong");
        assertEquals(main.getString(R.string.connect_failed), text(main, R.id.password_label));
        assertEquals(main.getString(R.string.connection_timed_out), text(main, R.id.server_label));
        assertEquals(main.getString(R.string.cannot_find_flow), text(main, R.id.email_label));

        // Empty fields give connect_error as the reason.
        main = connect("", "");
        assertEquals(main.getString(R.string.connect_failed), text(main, R.id.password_label));
        assertEquals(main.getString(R.string.connect_error), text(main, R.id.server_label));

        // CampusServer holds 20150003 without international access, and the result shows
        // unknown_protocol.
        main = connect("20150003", "654321");
        assertEquals(main.getString(R.string.unknown_protocol), text(main, R.id.server_label));
    }

    @Test
    public void disconnectShowsDisconnectedStatus() {
        MainActivity main = connect("20150001", "123456");
        main.findViewById(R.id.dismiss_button).performClick();
        settle(background);
        assertEquals("连接状态：断开所有连接成功", text(main, R.id.password_label));
        assertEquals("失败原因：无", text(main, R.id.server_label));
    }

    @Test
    public void monthTrafficOfTheDefaultAccount() {
        // First-run setup makes 20150002 the default, whose name goes into the title; 30720MB free
        // minus 29000MB used leaves 1720MB.
        MainActivity main = Start.addOnFirstRun(Start.app(), "20150002", "abcdef");
        tapMenu(main, R.id.account_list_view, 2);
        assertEquals("本月流量 - 20150002", shadowOf(latestAlert()).getTitle().toString());
        assertEquals("免费流量：30720MB\n已用流量：29000MB\n剩余流量：1720MB",
                shadowOf(latestAlert()).getMessage().toString());
    }

    @Test
    public void monthTrafficWithoutSavedAccountFails() {
        MainActivity main = Start.main();
        // With no saved account, position 2 reports query_flow_failed.
        tapMenu(main, R.id.account_list_view, 2);
        assertEquals(main.getString(R.string.query_flow_failed),
                shadowOf(latestAlert()).getMessage().toString());
    }

    @Test
    public void trafficOfAnyAccountOrLoginError() {
        MainActivity main = Start.main();
        tapMenu(main, R.id.account_list_view, 3);
        // Position 3 opens a LoginDialog for any account; its fields are filled directly, and the
        // same dialog is used for the second login.
        LoginDialog dialog = (LoginDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.user_name_edit)).setText("20150001");
        ((android.widget.EditText) dialog.findViewById(R.id.password_edit)).setText("123456");
        dialog.findViewById(R.id.login_button).performClick();
        settle(background);
        assertEquals("免费流量：30720MB\n已用流量：10240MB\n剩余流量：20480MB",
                shadowOf(latestAlert()).getMessage().toString());

        ((android.widget.EditText) dialog.findViewById(R.id.password_edit)).setText("wrong");
        dialog.findViewById(R.id.login_button).performClick();
        settle(background);
        // The wrong password brings a new alert with login_error_please_retry.
        assertEquals(main.getString(R.string.login_error_please_retry),
                shadowOf(latestAlert()).getMessage().toString());
    }

    @Test
    public void newerVersionOffersTheDownload() {
        // A higher version code than the app's makes the check offer 2.0, and notes a thousand
        // repeats long have to appear in full in the message.
        campus.versionCode = 2;
        campus.versionName = "2.0";
        campus.notes = "：" + "修复".repeat(1000);
        MainActivity main = Start.main();
        tapMenu(main, R.id.setting_list_view, 1);
        AlertDialog dialog = latestAlert();
        assertEquals(main.getString(R.string.newest_version), shadowOf(dialog).getTitle().toString());
        assertEquals("新版本信息\n\n应用名称：IPGW\n版本名称：2.0\n应用大小：1.2MB\n更新内容：IPGW 2.0" + campus.notes,
                shadowOf(dialog).getMessage().toString());
        // The positive button passes the download address from the update page to DownloadManager,
        // and the idle lets that work run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://update.example/update/ipgw-2.0.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void sameVersionIsNewestAndNoNetworkGivesToast() {
        MainActivity main = Start.main();
        tapMenu(main, R.id.setting_list_view, 1);
        // With the server's default version, 1.0, the check reports that the current version is
        // the newest.
        assertEquals("当前版本（1.0）已经是最新版本了。", shadowOf(latestAlert()).getMessage().toString());

        // Without a version name the update page has an empty body, which ends in the
        // cannot_connect_to_server toast.
        campus.versionName = null;
        tapMenu(main, R.id.setting_list_view, 1);
        assertEquals(main.getString(R.string.cannot_connect_to_server), ShadowToast.getTextOfLatestToast());

        // Resetting the toasts keeps the next assertion from passing on the toast left by the
        // previous step.
        ShadowToast.reset();
        campus.stop();
        tapMenu(main, R.id.setting_list_view, 1);
        assertEquals(main.getString(R.string.cannot_connect_to_server), ShadowToast.getTextOfLatestToast());

        // With no active network, the latest toast is checking_update rather than the server
        // error.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tapMenu(main, R.id.setting_list_view, 1);
        assertEquals(main.getString(R.string.checking_update), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Saves the default account on first run, adds an IPGWTool widget and presses its switch,
     * idling the main looper so work the click posts has run before background tasks settle. The
     * widget image has to be back on the launcher icon, and the latest toast is returned.
     */
    private String widgetSwitch(String account, String password) {
        Start.addOnFirstRun(Start.app(), account, password);
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(IPGWTool.class, R.layout.appwidgetlayout);
        widgets.getViewFor(id).findViewById(R.id.iv_switch).performClick();
        ShadowLooper.idleMainLooper();
        settle(background);
        ImageView image = widgets.getViewFor(id).findViewById(R.id.iv_img);
        assertEquals(R.mipmap.ic_launcher, shadowOf(image.getDrawable()).getCreatedFromResId());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void widgetConnectsTheDefaultAccount() {
        // The widget's toast shows the balance from the connection result.
        assertEquals("帐户余额：25.30元", widgetSwitch("20150001", "123456"));
    }

    @Test
    public void widgetWithWrongPasswordShowsNotWifi() {
        // A wrong password ends in the notwifi_text toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notwifi_text),
                widgetSwitch("20150001", "wrong"));
    }

    @Test
    public void gatewayAndTrafficErrorPaths() {
        // Each of the first MAX_CONNECTIONS connects returns 6, and the next finds the limit
        // reached and returns 1.
        for (int i = 0; i < CampusServer.MAX_CONNECTIONS; i++) {
            assertEquals(6, IpgwController.operate(1, "20150002", "abcdef"));
        }
        assertEquals(1, IpgwController.operate(1, "20150002", "abcdef"));
        assertEquals(5, IpgwController.operate(0, "20150002", "abcdef"));
        assertEquals(-1, IpgwController.operate(2, "20150002", "abcdef"));

        // With the server stopped, operate returns -2 and queryTraffic gives null.
        campus.stop();
        assertEquals(-2, IpgwController.operate(1, "20150002", "abcdef"));
        assertNull(TrafficChecker.queryTraffic("20150002", "abcdef"));
    }
}
