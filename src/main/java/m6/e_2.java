/*
 * Pairs a name string with a list, both stored as passed in final fields.
 */
package m6;

import app.model.l_2;

import java.util.Collections;
import java.util.List;

public final class e_2 {
    public static final int c;
    public final String a;
    public final List b;

    static {
        c = 0;
        Collections.unmodifiableList((List) new l_2(13, 0).q);
    }

    public e_2(String name, List list) {
        this.a = name;
        this.b = list;
    }
}
