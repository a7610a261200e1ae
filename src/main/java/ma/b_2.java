/*
 * Singleton encoder that writes a value's field a through the encoder context under descriptor b,
 * named messagingClientEvent and built once in the static block.
 */
package ma;

import java.io.IOException;

public final class b_2 implements l9.d_2 {
    public static final b_2 a = new b_2();
    public static final l9.c_2 b;

    static {
        b3.e_2 descriptorBuilder = l9.c_2.a("messagingClientEvent");
        n0.g_2 tag = n0.g_2.c();
        tag.o = 1;
        b = com.google.android.exoplayer2.util.b_2.p(tag, descriptorBuilder);
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        na.e_2 extension = (na.e_2) obj;
        l9.e_2 encoderContext = (l9.e_2) obj2;
        na.d_2 event = extension.a;
        encoderContext.e(b, event);
    }
}
