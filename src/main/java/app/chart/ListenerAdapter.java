/*
 * Keeps the target passed to its constructor in one final field.
 */
package app.chart;

public final class ListenerAdapter implements f7.f_2.c_2 {
    public final f7.f_2 target;

    public ListenerAdapter(f7.f_2 target) {
        this.target = target;
    }
}
