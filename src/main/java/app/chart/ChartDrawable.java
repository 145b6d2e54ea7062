/*
 * Chart contract adding a renderer, drawing bounds and a scale factor to the chart state.
 */
package app.chart;

import android.graphics.RectF;

public interface ChartDrawable extends k7.g_2, ChartState {

    i7.c_2 getRenderer();

    RectF getBounds();

    float getScaleFactor();
}
