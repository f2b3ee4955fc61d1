// Stand-in for uCrop's AspectRatio (lucksiege fork of com.yalantis.ucrop): a titled width:height crop ratio.
package com.yalantis.ucrop.model;

public class AspectRatio {
    private final String title;
    private final float x, y;

    public AspectRatio(String title, float aspectRatioX, float aspectRatioY) {
        this.title = title;
        this.x = aspectRatioX;
        this.y = aspectRatioY;
    }

    public String getAspectRatioTitle() { return title; }
    public float getAspectRatioX() { return x; }
    public float getAspectRatioY() { return y; }
}
