// Stand-in for MPAndroidChart's pie chart: a View that draws its slices; written for this project's build.
package com.github.mikephil.charting.components;

/** A short text drawn in the chart's bottom right corner. */
public class Description {

    /**
     * Empty by default here; MPAndroidChart's default text is "Description Label".
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
