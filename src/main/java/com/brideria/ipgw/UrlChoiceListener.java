/*
 * Opens the campus link chosen in the dialog built by SettingItemClickListener. The tapped index
 * picks a URL, which is parsed and sent as a view intent through the parent's fragment, so the
 * system picks an app to show it.
 */
package com.brideria.ipgw;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UrlChoiceListener implements DialogInterface.OnClickListener {
    final SettingItemClickListener parent;

    UrlChoiceListener(SettingItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // For an index outside 0 to 9 the string stays empty and is still parsed and launched as
        // is.
        String url = "";
        // Indices follow the label array built in SettingItemClickListener, e.g. tapping the third
        // label passes index 2 and gets the third address below.
        switch (which) {
            case 0:
                url = "http://www.neu.edu.cn/";
                break;
            case 1:
                url = "http://bb.neu.edu.cn/";
                break;
            case 2:
                url = "http://aao.neu.edu.cn/";
                break;
            case 3:
                url = "http://202.118.8.4/index.html";
                break;
            case 4:// info calender
                url = "http://www.neu.edu.cn/info_calender.html";
                break;
            case 5:
                url = "http://ecard.neu.edu.cn/";
                break;
            case 6:
                url = "http://stu.neu.edu.cn/";
                break;
            case 7:// 先锋网 http://www.neupioneer.com/index.html
                url = "http://www.neupioneer.com/index.html";
                break;
            case 8:// 校园网用户管理系统
                url = "http://tree.neu.edu.cn/";
                break;
            case 9:// 东北大学视频直播
                url = "http://video.neu6.edu.cn/";
                break;
            default:
                break;
        }// 各按钮的操作
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        parent.fragment.startActivity(intent);
    }
}
