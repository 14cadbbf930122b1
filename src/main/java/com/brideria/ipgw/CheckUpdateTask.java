/*
 * Fetches an update page in the background and stores its text on the MenuFragment. On the main
 * thread it parses that text into app name, version, size, download address and change notes, each
 * a single line of the form label：value~~. The parsed version number is compared with the
 * installed version code. The result is posted to the fragment's handler as message 2 (newer
 * version) or 3 (already current). A failed or empty download shows a cannot-connect toast
 * instead.
 */
package com.brideria.ipgw;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 检查更新
 */
class CheckUpdateTask extends AsyncTask<String, Void, String> {
    final MenuFragment fragment;

    CheckUpdateTask(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(String... urls) {
        InputStream in = null;
        // Marker stored in place of the page text when the fetch throws or returns nothing. It
        // lets onPostExecute recognise both outcomes with one string compare.
        String notFoundFlag = "URL_ERROR";
        try {
            // Only the first URL argument is read.
            URLConnection connection = new URL(urls[0])
                    .openConnection();
            in = connection.getInputStream();
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int byteRead;
            // Copies the stream in 2048-byte chunks until read returns -1. The whole page is in
            // memory before it is decoded as UTF-8.
            while ((byteRead = in.read(buffer)) != -1)
                page.write(buffer, 0, byteRead);
            // 空的页面没有更新信息，按无法连接处理
            fragment.updateResponse = page.size() == 0 ? notFoundFlag
                    : page.toString("UTF-8");
            System.out.println(fragment.updateResponse);
            return fragment.updateResponse;
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("IO异常");
            fragment.updateResponse = notFoundFlag;
            return fragment.updateResponse;
        } finally {
            // Closing in finally releases the stream on success and failure alike. The null check
            // covers a failure before the stream was opened.
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        String notFoundFlag = "URL_ERROR";
        // Tests the fragment field rather than the parameter; both hold the value doInBackground
        // returned.
        if (notFoundFlag.equals(fragment.updateResponse)) {
            Toast.makeText(fragment.getActivity(), R.string
                            .cannot_connect_to_server,
                    Toast.LENGTH_SHORT).show();
            fragment.updateChecked = true;
        } else {
            // 从网页中获取应用更新信息
            Pattern pattern1 = Pattern.compile("应用名称：.+~~");
            Pattern pattern2 = Pattern.compile("版本号：.+~~");
            Pattern pattern3 = Pattern.compile("版本名称：.+~~");
            Pattern pattern4 = Pattern.compile("应用大小：.+~~");
            Pattern pattern5 = Pattern.compile("下载地址：.+~~");
            Pattern pattern6 = Pattern.compile("更新内容：.+~~");
            Matcher matcher1 = pattern1.matcher
                    (fragment.updateResponse);
            Matcher matcher2 = pattern2.matcher
                    (fragment.updateResponse);
            Matcher matcher3 = pattern3.matcher
                    (fragment.updateResponse);
            Matcher matcher4 = pattern4.matcher
                    (fragment.updateResponse);
            Matcher matcher5 = pattern5.matcher
                    (fragment.updateResponse);
            Matcher matcher6 = pattern6.matcher
                    (fragment.updateResponse);

            // In these patterns . does not cross line breaks and .+ is greedy, so a match runs
            // from the label to the last ~~ on that line. Removing ~~ keeps the label:
            // 应用大小：3.2MB~~ becomes 应用大小：3.2MB, which is how the update dialog prints it.
            if (matcher1.find()) {
                fragment.appName = matcher1.group()
                        .replace("~~", "");
            }
            if (matcher2.find()) {
                fragment.versionNumber = matcher2.group()
                        .replace("~~", "");
            }
            if (matcher3.find()) {
                fragment.versionName = matcher3.group()
                        .replace("~~", "");
            }
            if (matcher4.find()) {
                fragment.appSize = matcher4.group()
                        .replace("~~", "");
            }
            if (matcher5.find()) {
                // Only the download address also drops its label, so what is left is the bare
                // address handed to the downloader.
                fragment.downloadUrl = matcher5.group()
                        .replace("下载地址：", "").replace("~~", "");
            }
            if (matcher6.find()) {
                fragment.updateContent = matcher6.group()
                        .replace("~~", "");
            }
            // 获取新版本号
            int newVersion = Integer.parseInt(fragment.versionNumber
                    .replace("版本号：", ""));
            System.out.println("新版本号：" + newVersion);
            // A version code of 0 means the package lookup failed. Then only a log line is
            // written, no message is sent and updateChecked keeps its value.
            if (fragment.getVersionCode() == 0)
                System.out.println("当前应用版本号获取失败。");
            else if (fragment.getVersionCode() < newVersion) {
                fragment.updateChecked = true;
                fragment.handler.sendEmptyMessage(2);
            } else {
                fragment.updateChecked = true;
                fragment.handler.sendEmptyMessage(3);
            }
        }
    }
}
