/*
 * Checks a user's credentials by posting them to a newly built statistics URL. The account counts
 * as valid unless opening, writing or reading throws an IOException.
 */
package app.net.login;

import app.net.stats.StatsUrl;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

//检验账号有效性的类
public class AccountVerifier {
    //获取流量消费查询Url
    private static String getStatsUrl() {
        // Each call makes a new sid and stores the URL in StatsUrl.dashboardUrl, which
        // StatsFetcher.fetchStatsPage later reads.
        return StatsUrl.buildDashboardUrl();
    }

    //将用户名和密码提交到流量查询地址，检验账号是否有效
    protected static boolean verifyAccount(String uid, String password) {
        boolean ifAccountValid = true;//账户有效性判断变量
        try {
            URL url = new URL(getStatsUrl());//建立一个URL对象
            URLConnection connection = url.openConnection();//打开URL连接
            connection.setDoOutput(true);//设置URL连接允许写操作
            connection.connect();//连接

            OutputStreamWriter out = new OutputStreamWriter(
                    connection.getOutputStream(), "GBK");
            out.write("uid=" + URLEncoder.encode(uid, "GBK") + "&" + "password="
                    + URLEncoder.encode(password, "GBK"));//将用户名和密码发送到服务器以验证账号
            out.flush();
            out.close();
            // A reply that opens without error counts as valid, whatever its content.
            connection.getInputStream().close();//读取响应后关闭，失败时抛出异常
        } catch (IOException e) {//一般为没有网络连接或者服务器正在维护等情况
            System.out.println("账号无效或网络环境有问题！");
            ifAccountValid = false;
        }
        return ifAccountValid;
    }
}
