/*
 * Getters exposing the chart's x axis, legend, description, data and highlight flag.
 */
package app.chart;

import k7.m_2;

public interface ChartState extends m_2 {

    k7.o_2 getXAxis();

    h7.c_2 getLegend();

    boolean isHighlightEnabled();

    h7.a_2 getDescription();

    i7.f_2 getData();
}
