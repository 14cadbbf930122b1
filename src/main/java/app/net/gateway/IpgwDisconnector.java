/*
 * Sends the gateway's disconnect-all request and returns the reply page for IpgwController.operate
 * to sort. The request is built and read as in IpgwConnector.connect, except that the operation
 * field is disconnectall.
 */
package app.net.gateway;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

//断开ipgw网关连接类
public class IpgwDisconnector {

    /**
     * Returns every response line followed by a newline, an empty string for an empty reply, or
     * the fixed failure text after any IOException.
     */
    public static String disconnectAll(String uid, String password) {
        String html = "";
        URL url;
        URLConnection connection;
        InputStream stream = null;
        BufferedReader reader = null;
        OutputStreamWriter out = null;
        try {
            url = new URL("http://ipgw.neu.edu.cn/ipgw/ipgw.ipgw");
            connection = url.openConnection();
            // Output has to be enabled before getOutputStream is called; for HTTP this makes the
            // request a POST.
            connection.setDoOutput(true);
            connection.connect();

            out = new OutputStreamWriter(
                    connection.getOutputStream(), "GBK");
            out.write("uid=" + URLEncoder.encode(uid, "GBK") + "&" + "password="
                    + URLEncoder.encode(password, "GBK") + "&" + "operation=" + "disconnectall" + "&"
                    + "range=" + "2" + "&timeout=1");
            out.flush();
            out.close();
            connection.getInputStream();
            stream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(stream, "GBK"));
            String line;
            while ((line = reader.readLine()) != null) {
                html += line + "\n";
            }
        } catch (IOException e) {
            // IpgwController.operate matches this exact text to return -2, so it must stay the
            // same in both request classes.
            html = "提交数据失败";
        }
        finally {
           try {
                if (reader != null)
                    reader.close();
                if (stream != null)
                    stream.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return html;
    }
}
