/*
 * Builds the statistics page URL with a random sid and keeps the latest one in a public static
 * field.
 */
package app.net.stats;

import java.util.Random;

//用于获取流量使用情况查询网址的类
public class StatsUrl {//在运行中保存流量使用情的Url
    public static String dashboardUrl = "";
    //构建获取流量使用情况的网址
    public static String buildDashboardUrl() {
        dashboardUrl = "http://jifei.neu.edu.cn/"
                + "stats/dashboard"
                + "?"
                + "sid="
                + generateSid();
        System.out.println(dashboardUrl);
        return dashboardUrl;
    }
    //生成sid码
    private static String generateSid() {
        double d = new Random().nextDouble();
        // d lies in [0,1), so l is a 17-digit number from 10^16 up to 2×10^16; d = 0.25 gives
        // 12500000000000000.
        long l = (long) ((1 + d) * 10000000000000000L);
        return String.valueOf(l);
    }
}
