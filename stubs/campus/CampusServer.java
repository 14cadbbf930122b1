// Stand-in for the three campus hosts that the app talks to, which cannot be reached here: the
// IPGW gateway (ipgw.neu.edu.cn), the traffic statistics site (jifei.neu.edu.cn) and the update
// page (update.example). It is one local HTTP server; start() points the JVM's http.proxyHost and
// http.proxyPort at it, so the app's URLs stay as written. Each answer is computed from the
// request and the accounts, connections and version that the server holds.
package campus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class CampusServer {

    static final Charset GBK = Charset.forName("GBK");

    static final Charset UTF8 = Charset.forName("UTF-8");

    // open connections that one account may hold
    public static final int MAX_CONNECTIONS = 2;

    static class Account {
        final String password;
        final String balance;
        final int freeMb;
        final int usedMb;
        // whether a connection with range 2, which reaches international sites, is allowed
        final boolean international;
        int connections = 0;

        Account(String password, String balance, int freeMb, int usedMb, boolean international) {
            this.password = password;
            this.balance = balance;
            this.freeMb = freeMb;
            this.usedMb = usedMb;
            this.international = international;
        }
    }

    final Map<String, Account> accounts = new HashMap<String, Account>();

    // stats sessions: sid to account name
    final Map<String, String> sessions = new HashMap<String, String>();

    // the version that the update page offers
    public volatile int versionCode = 1;

    public volatile String versionName = "1.0";

    // more text for the update notes; with no version name the update page is empty
    public volatile String notes = "";

    private final HttpServer server;

    private CampusServer() throws IOException {
        addAccount("20150001", "123456", "25.30", 30720, 10240, true);
        addAccount("20150002", "abcdef", "3.00", 30720, 29000, true);
        addAccount("20150003", "654321", "8.00", 30720, 0, false);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ipgw/ipgw.ipgw", this::gateway);
        server.createContext("/stats/dashboard", this::stats);
        server.createContext("/update/ipgw.html", this::update);
        server.start();
    }

    public static CampusServer start() throws IOException {
        CampusServer campus = new CampusServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(campus.server.getAddress().getPort()));
        return campus;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    public synchronized void addAccount(String name, String password, String balance, int freeMb,
                                        int usedMb, boolean international) {
        accounts.put(name, new Account(password, balance, freeMb, usedMb, international));
    }

    synchronized Account login(Map<String, String> form) {
        Account account = accounts.get(form.get("uid"));
        return account != null && account.password.equals(form.get("password")) ? account : null;
    }

    void gateway(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange, GBK);
        String page;
        synchronized (this) {
            Account account = login(form);
            if (account == null) {
                page = "<p>口令错误，请重新输入</p>";
            } else if ("disconnectall".equals(form.get("operation"))) {
                account.connections = 0;
                page = "<p>断开全部连接成功</p>";
            } else if ("2".equals(form.get("range")) && !account.international) {
                page = "<p>没有访问国际的权限</p>";
            } else if (account.connections >= MAX_CONNECTIONS) {
                page = "<p>当前连接数超过预定值</p>";
            } else {
                account.connections++;
                page = "<p>网络连接成功</p>\n<table>\n"
                        + "<tr><td>用户名：</td><td>" + form.get("uid") + "</td></tr>\n"
                        + "<tr><td>当前地址：</td><td>"
                        + exchange.getRemoteAddress().getAddress().getHostAddress() + "</td></tr>\n"
                        + "<tr><td>帐户余额：</td><td>" + account.balance + "元</td></tr>\n</table>";
            }
        }
        reply(exchange, page, GBK);
    }

    void stats(HttpExchange exchange) throws IOException {
        String sid = exchange.getRequestURI().getRawQuery();
        String page = "<p>请登录</p>";
        synchronized (this) {
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = form(exchange, GBK);
                if (login(form) != null) {
                    sessions.put(sid, form.get("uid"));
                }
            } else if (sessions.containsKey(sid)) {
                Account account = accounts.get(sessions.get(sid));
                page = "<p>免费流量：" + account.freeMb + "MB</p>\n"
                        + "<p>已用流量：" + account.usedMb + "MB</p>\n"
                        + "<p>剩余流量：" + (account.freeMb - account.usedMb) + "MB</p>";
            }
        }
        reply(exchange, page, UTF8);
    }

    void update(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (versionName == null) {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        reply(exchange, "应用名称：IPGW~~\n"
                + "版本号：" + versionCode + "~~\n"
                + "版本名称：" + versionName + "~~\n"
                + "应用大小：1.2MB~~\n"
                + "下载地址：http://" + host + "/update/ipgw-" + versionName + ".apk~~\n"
                + "更新内容：IPGW " + versionName + notes + "~~\n", UTF8);
    }

    static Map<String, String> form(HttpExchange exchange, Charset charset) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), charset);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(pair.substring(0, equals),
                        URLDecoder.decode(pair.substring(equals + 1), charset.name()));
            }
        }
        return form;
    }

    static void reply(HttpExchange exchange, String page, Charset charset) throws IOException {
        byte[] body = ("<html><body>\n" + page + "\n</body></html>\n").getBytes(charset);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=" + charset.name());
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
