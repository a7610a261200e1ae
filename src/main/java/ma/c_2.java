/*
 * Singleton encoder whose static block creates a descriptor named messagingClientEventExtension.
 */
package ma;

public final class c_2 implements l9.d_2 {
    public static final c_2 a = new c_2();

    static {
        l9.c_2.b("messagingClientEventExtension");
    }

    @Override
    public final void a(Object obj, Object obj2) {
        a0.f_2.r(obj);
        l9.e_2 encoderContext = (l9.e_2) obj2;
        throw null;
    }
}
