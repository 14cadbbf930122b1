/*
 * Positive-button handler of the new-version dialog. It starts a download from the address
 * CheckUpdateTask parsed into the fragment, creating a new downloader on each press.
 */
package com.brideria.ipgw;

import android.content.DialogInterface;

import com.brideria.ipgw.utils.ApkDownloader;

class DownloadClickListener implements DialogInterface.OnClickListener {
    final MenuFragment fragment;

    DownloadClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ApkDownloader downloader = new ApkDownloader();
        System.out.println("下载地址：" + fragment.downloadUrl);
        downloader.download(fragment.getActivity(),
                fragment.downloadUrl);
    }
}
