/*
 * Converts int stroke cap and join codes to android.graphics.Paint constants by testing the code
 * against three companion values each, with M1_2.e for caps and N1_2.e for joins.
 */
package app.strokes;

import android.graphics.Paint;

import s0.M1_2;
import s0.N1_2;

public abstract class StrokeStyles {

    public static final Paint.Cap toPaintCap(int cap) {
        M1_2.a_2 companion = M1_2.a;
        if (M1_2.e(cap, companion.a())) {
            return Paint.Cap.BUTT;
        }
        if (M1_2.e(cap, companion.b())) {
            return Paint.Cap.ROUND;
        }
        if (M1_2.e(cap, companion.c())) {
            return Paint.Cap.SQUARE;
        }
        // Any unmatched cap code falls back to BUTT.
        return Paint.Cap.BUTT;
    }

    public static final Paint.Join toPaintJoin(int join) {
        N1_2.a_2 companion = N1_2.a;
        if (N1_2.e(join, companion.b())) {
            return Paint.Join.MITER;
        }
        if (N1_2.e(join, companion.c())) {
            return Paint.Join.ROUND;
        }
        if (N1_2.e(join, companion.a())) {
            return Paint.Join.BEVEL;
        }
        // Any unmatched join code falls back to MITER.
        return Paint.Join.MITER;
    }
}
