// Stand-in for the Weibo share SDK, which is not served by a registry here.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

    public Bitmap image;

    public void setImageObject(Bitmap image) {
        this.image = image;
    }
}
