/*
 * Runs a gateway login or logout and sorts the reply page into a numeric result code plus message
 * strings kept in static fields. operate sends the request through IpgwConnector or
 * IpgwDisconnector, clears the message fields, searches the HTML for fixed phrases and stores what
 * matched. getStatus then copies the stored user name, address and balance into one shared array.
 * Every field is static, so the class holds the outcome of the latest operate call only.
 */
package app.net.gateway;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//ipgw网关登录控制器（登录类）
public class IpgwController {
    private static String limitMsg = "";//ipgw最大连接数限制
    private static String loginErrorMsg = "";//ipgw登录错误信息
    private static String noAccessMsg = "";//ipgw无访问权限
    private static String passwordErrorMsg = "";//用户名密码错误
    private static String disconnectMsg = "";//ipgw断开连接信息
    private static String connectedMsg = "";//网络连接成功信息
    private static String accountBalance = "";//当前账户余额
    private static String gatewayUnreachableMsg = "";//无法连接到网关
    private static String serverErrorMsg = "";//内部服务器错误
    /**
     * operate does not reset address and userName, so a reply without them leaves the values from
     * an earlier reply.
     */
    private static String address = "";//当前ipgw连接上的地址
    private static String userName = "";//用户名

    /**
     * Every getStatus call reuses this one array, so an array returned earlier changes on the next
     * call.
     */
    private static String[] statusFields = new String[5];//登录代理界面信息存储

    //执行登录（1）或断开（0）操作，返回结果码
    public static int operate(int op, String uid, String password) {
        // Codes: -1 for an unknown op, -2 when the request failed, 1 to 5 or 8 or 9 for the first
        // matched phrase, and 6 when the success phrase appears. It is 10 when no message or
        // balance was found, and 0 when only the balance matched.
        String html;
        //根据登录还是断开的操作选择相应操作
        if (op == 1) {
            html = IpgwConnector.connect(uid, password);
        }
        else if (op == 0) {
            html = IpgwDisconnector.disconnectAll(uid, password);
        }
        //操作错误提示
        else {
            System.out.println("操作不合法！");
            return -1;
        }

        //针对无网络连接情况
        if ("提交数据失败".equals(html)) {
            System.out.println("操作失败！");
            return -2;
        }
        else {
            //清空上次操作留下的信息
            limitMsg = loginErrorMsg = noAccessMsg = passwordErrorMsg = disconnectMsg = connectedMsg
                    = accountBalance = gatewayUnreachableMsg = serverErrorMsg = "";
            // The balance, address and user-name patterns use a greedy .+, which runs to the last
            // end marker on the same line because . does not match a line break. The dot after the
            // password-error phrase matches any one character.
            Pattern pattern_limit = Pattern.compile("当前连接数超过预定值");
            Pattern pattern_loginError = Pattern.compile("无法登录。可能的原因");
            Pattern pattern_noAccess = Pattern.compile("没有访问国际的权限");
            Pattern pattern_passwordError = Pattern.compile("口令错误.");
            Pattern pattern_disconnect = Pattern.compile("断开全部连接成功");
            Pattern pattern_connected = Pattern.compile("网络连接成功");
            Pattern pattern_balance = Pattern.compile("帐户余额：.+元");

            // 由网关返回的信息对错误进行判断
            Pattern pattern_404Error = Pattern.compile("找不到网页");
            Pattern pattern_600Error = Pattern.compile("Internal Server Error");
            Pattern pattern_address = Pattern.compile("当前地址：.+</td></tr>");
            Pattern pattern_userName = Pattern.compile("名：</td><td>.+</td></tr>");

            Matcher matcher_limit = pattern_limit.matcher(html);

            Matcher matcher_loginError = pattern_loginError.matcher(html);
            Matcher matcher_noAccess = pattern_noAccess.matcher(html);
            Matcher matcher_passwordError = pattern_passwordError.matcher(html);
            Matcher matcher_disconnect = pattern_disconnect.matcher(html);
            Matcher matcher_connected = pattern_connected.matcher(html);
            Matcher matcher_balance = pattern_balance.matcher(html);
            Matcher matcher_404Error = pattern_404Error.matcher(html);
            Matcher matcher_600Error = pattern_600Error.matcher(html);
            Matcher matcher_address = pattern_address.matcher(html);
            Matcher matcher_userName = pattern_userName.matcher(html);

            int result = 0;//操作结果标志
            // Only the first phrase found in this chain sets its code and message.
            if (matcher_limit.find()) {
                result = 1;
                limitMsg = "当前连接数超过预定值";
            } else if (matcher_loginError.find()) {
                result = 2;
                loginErrorMsg = "无法登录";
            } else if (matcher_noAccess.find()) {
                result = 3;
                noAccessMsg = "没有访问国际的权限";
            } else if (matcher_passwordError.find()) {
                result = 4;
                passwordErrorMsg = "口令错误";
            } else if (matcher_disconnect.find()) {
                result = 5;
                disconnectMsg = "断开全部连接成功";
            } else if (matcher_404Error.find()) {
                result = 8;
                gatewayUnreachableMsg = "无法连接到IPGW网关";
            } else if (matcher_600Error.find()) {
                result = 9;
                serverErrorMsg = "内部服务器错误";
            }

            // Sits outside the chain, so success replaces any earlier code with 6 while that
            // earlier message field stays set.
            if (matcher_connected.find()) {
                result = 6;
                connectedMsg = "网络连接成功";
            }
            if (matcher_balance.find()) {
                accountBalance = matcher_balance.group().replace(
                        "</td><td>", "");
            }
            if (matcher_address.find()) {
                address = matcher_address.group().replace(
                        "</td><td>", "").replace("</td></tr>", "");
            }
            if (matcher_userName.find()) {
                // Example: the match 名：</td><td>abc</td></tr> becomes 名：abc and then 用户名：abc; the
                // last replace also rewrites any 名 inside the name itself.
                userName = matcher_userName.group().replace("</td><td>", "")
                        .replace("</td></tr>", "").replace("名", "用户名");
            }

            if (!connectedMsg.equals(""))
                disconnectMsg = "";

            // accountBalance is part of this check, but address and userName are not.
            if ((limitMsg + loginErrorMsg + noAccessMsg + passwordErrorMsg
                    + disconnectMsg + connectedMsg + accountBalance + gatewayUnreachableMsg + serverErrorMsg)
                    .equals(""))
                result = 10;
            return result;
        }
    }

    /**
     * op 1 reports the values parsed by the last operate call, op 0 fixed placeholder text, and
     * any other op returns null.
     */
    public static String[] getStatus(int op) {
        if (op == 1) {
            statusFields[0] = userName;
            statusFields[1] = "连接状态：连接成功";
            statusFields[2] = "失败原因：无";
            statusFields[3] = address;
            statusFields[4] = accountBalance;
        }
        else if (op == 0) {
            statusFields[0] = "用户名：" + " - ";
            statusFields[1] = "连接状态：断开所有连接成功";
            statusFields[2] = "失败原因：无";
            statusFields[3] = "当前地址：" + " - ";
            statusFields[4] = "账户余额：" + " - ";
        }
        else
            return null;
        return statusFields;
    }
}
