// Stand-in for MPAndroidChart's pie chart: a View that draws its slices; written for this project's build.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The slices of a pie, with their colours (used in turn) and how their values are written. */
public class PieDataSet {

    private final List<PieEntry> values;
    private List<Integer> colors = Collections.singletonList(Color.GRAY);
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private PercentFormatter valueFormatter;

    /** The label names the whole set; this chart draws no legend, so it is not kept. */
    public PieDataSet(List<PieEntry> values, String label) {
        // Copies the list, where MPAndroidChart keeps the caller's own list and treats null as
        // empty; here null throws.
        this.values = new ArrayList<>(values);
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    /** In dp. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    /** Null when the values are written as plain numbers. */
    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    void setValueFormatter(PercentFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
