// Stand-in for MPAndroidChart's pie chart: a View that draws its slices; written for this project's build.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A pie chart: one slice per entry, sized by its value, starting at the top and going
 * clockwise, each with its label and value; a hole in the middle holds the centre text, and the
 * description is written in the bottom right corner. With no data it draws nothing.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pie = new RectF();
    private PieData data;
    private Description description = new Description();
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private boolean drawCenterText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub leaves the view blank, unlike MPAndroidChart, which draws its
        // no-data text.
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        pie.set(cx - radius, cy - radius, cx + radius, cy + radius);

        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getValues();
        List<Integer> colors = dataSet.getColors();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dataSet.getValueTextSize() * density);
        float angle = -90f;
        for (int i = 0; i < entries.size() && total > 0f; i++) {
            PieEntry entry = entries.get(i);
            float sweep = 360f * entry.getValue() / total;
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(pie, angle, sweep, true, paint);
            if (sweep > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) Math.cos(middle) * radius * 0.75f;
                float y = cy + (float) Math.sin(middle) * radius * 0.75f;
                String value = dataSet.getValueFormatter() != null
                        ? dataSet.getValueFormatter().getFormattedValue(entry.getValue())
                        : String.valueOf(entry.getValue());
                paint.setColor(dataSet.getValueTextColor());
                if (entry.getLabel() != null) {
                    canvas.drawText(entry.getLabel(), x, y, paint);
                }
                canvas.drawText(value, x, y + paint.getTextSize(), paint);
            }
            angle += sweep;
        }

        // No legend is drawn here, unlike MPAndroidChart, which shows one by default.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.5f, paint);
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(centerTextSize * density);
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3f, paint);
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(8f * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom() - paint.descent(), paint);
        }
    }
}
