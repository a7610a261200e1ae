/*
 * Holder whose final fields a to d keep the g_2, list, b_2 and string passed to the constructor.
 */
package m6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static final int e;
    public final g_2 a;
    public final List b;
    public final b_2 c;
    public final String d;

    static {
        e = 0;
        Collections.unmodifiableList((List) new ArrayList<>());
    }

    public a_2(g_2 first, List list, b_2 second, String text) {
        this.a = first;
        this.b = list;
        this.c = second;
        this.d = text;
    }
}
