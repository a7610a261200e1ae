/*
 * Wraps one f_2 value in the final field a, set once by the constructor.
 */
package m6;

import app.dispatch.q_2;

public final class b_2 {
    public static final int b;
    public final f_2 a;

    static {
        b = 0;
        new q_2(13);
    }

    public b_2(f_2 value) {
        this.a = value;
    }
}
