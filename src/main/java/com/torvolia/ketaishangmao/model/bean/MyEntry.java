/*
 * Chart entry for the MPAndroidChart library that adds two floats to the base x and y. The
 * constructor sets yDescription, while yActure is set only through its setter and defaults to 0.
 */
package com.torvolia.ketaishangmao.model.bean;

import com.github.mikephil.charting.data.Entry;

public class MyEntry extends Entry {


    private float yDescription;
    private float yActure;


    public MyEntry(float x, float y,float yDescription) {

        super(x, y);
        this.yDescription =yDescription;
    }

    public float getyDescription() {
        return yDescription;
    }

    public void setyDescription(float yDescription) {
        this.yDescription = yDescription;
    }

    public float getyActure() {
        return yActure;
    }

    public void setyActure(float yActure) {
        this.yActure = yActure;
    }

    /**
     * Prints yActure, x and y, but not yDescription.
     */
    @Override
    public String toString() {
        return "MyEntry{" +
                "yActure=" + yActure +
                "--" + super.getX()+
                "--" + super.getY()+
                '}';
    }

}
