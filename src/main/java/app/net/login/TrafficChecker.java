/*
 * Reports free, used and remaining traffic for an account as a three-element array, or null when
 * verification fails. Verification runs first because it also builds the URL that fetchStatsPage
 * downloads.
 */
package app.net.login;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//获取流量消费情况的类，继承自读取网页内容的类
public class TrafficChecker extends StatsFetcher {
    //返回流量查询信息
    public static String[] queryTraffic(String uid, String password) {
        if (AccountVerifier.verifyAccount(uid, password)) {//用户名和密码验证有效
            String html = fetchStatsPage();//获取包含流量消费信息的网页源码
            Pattern pattern_free = Pattern.compile("免费流量：.+MB");//使用正则表达式：匹配到同一行中的MB为止
            Pattern pattern_used = Pattern.compile("已用流量：.+MB");
            Pattern pattern_remain = Pattern.compile("剩余流量：.+MB");

            Matcher matcher_free = pattern_free.matcher(html);
            Matcher matcher_used = pattern_used.matcher(html);
            Matcher matcher_remain = pattern_remain.matcher(html);

            // A figure that is not found becomes an empty string, so a failed fetch yields three
            // empty strings rather than null.
            String free = matcher_free.find() ? matcher_free.group() : "";
            String used = matcher_used.find() ? matcher_used.group() : "";
            String remain = matcher_remain.find() ? matcher_remain.group() : "";

            String[] result = new String[3];
            result[0] = free;
            result[1] = used;
            result[2] = remain;
            return result;
        }
        return null;//出错情况
    }
}
