/*
 * Downloads the statistics page at StatsUrl.dashboardUrl and returns its text decoded as UTF-8. It
 * builds no URL and sends no credentials, so it relies on AccountVerifier.verifyAccount having
 * just set that field.
 */
package app.net.login;

import app.net.stats.StatsUrl;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

//获取流量消费查询页面内容的类，继承自含有账号检验方法的类
public class StatsFetcher extends AccountVerifier {
    //获取流量查询使用情况
    protected static String fetchStatsPage() {
        // Errors are only printed. The method then returns whatever was read so far, possibly an
        // empty string, never a marker text.
        String html = "";
        InputStream stream = null;
        BufferedReader reader = null;
        try {
            // While dashboardUrl is still empty, this throws MalformedURLException.
            URL url = new URL(StatsUrl.dashboardUrl);//接受页面的Url
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();//打开连接（此时还没和服务器建立连接）
            connection.connect();//正式和服务器之间建立连接,接下来就要从服务器读取数据

            stream = connection.getInputStream();
            // Decoded as UTF-8 here, unlike the GBK used for the form posts.
            reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                html += line + "\n";//读出网页的源码并存储到变量中
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {//将字符输入流和字节输入流关闭
                if (reader != null)
                    reader.close();
                if (stream != null)
                    stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return html;//返回网页源码
    }
}
