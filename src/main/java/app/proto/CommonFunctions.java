/*
 * Implements several small callback interfaces in one class, and the int kind field picks the
 * result only in construct and toString. The other methods behave the same for every kind. They
 * map integer codes to SessionVerbosity, read presence and value from a ValueHolder, copy byte
 * arrays into an OutputBuffer and return fixed or identity results. TlsSuite instances are kept in
 * the static TlsSuite.BY_NAME registry, which both createAndRegister and forJavaName write to.
 */
package app.proto;

import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.Internal;

import encoding.BytesEncoder;
import encoding.Encoder;
import encoding.OutputBuffer;

import functions.Action;
import functions.Mapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.TreeSet;

import text.Strings;

import tls.TlsSuite;

import values.ValueHolder;
import values.ValueReader;

public final class CommonFunctions implements Internal.ListAdapter.Converter, ObjectConstructor, ValueReader, Encoder, BytesEncoder, Action, Mapper {

    public static CommonFunctions defaultInstance;
    /**
     * Selects the branch in construct (4, 5, others) and toString (15, 16, others); the
     * constructors set it.
     */
    public int kind;

    public CommonFunctions() {
        // Kind 9 matches no case in construct or toString, so it gets a TreeMap and the default
        // string.
        this(9);
    }

    /**
     * Always builds a new suite and puts it under javaName, replacing any suite already there,
     * with no lookup first.
     */
    public static final TlsSuite createAndRegister(CommonFunctions owner, String javaName) {
        TlsSuite suite = new TlsSuite(javaName);
        TlsSuite.BY_NAME.put(javaName, suite);
        return suite;
    }

    @Override
    public final int getCode() {
        return 443;
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    // Looks the suite up by its name, then by the name with the TLS_/SSL_ prefix swapped,
    // and registers the result under the given name.
    public final synchronized TlsSuite forJavaName(String javaName) {
        // Because the method is synchronized, the lookup and the later put happen as one step for
        // callers of this method.
        LinkedHashMap registry = TlsSuite.BY_NAME;
        TlsSuite suite = (TlsSuite) registry.get(javaName);
        if (suite == null) {
            String secondaryName;
            // For example, TLS_RSA_WITH_AES_128_CBC_SHA is also tried as
            // SSL_RSA_WITH_AES_128_CBC_SHA, and the reverse; substring(4) drops exactly the
            // four-character prefix.
            if (Strings.startsWith(javaName, "TLS_", false)) {
                String rest = javaName.substring(4);
                secondaryName = "SSL_".concat(rest);
            } else if (Strings.startsWith(javaName, "SSL_", false)) {
                String rest = javaName.substring(4);
                secondaryName = "TLS_".concat(rest);
            } else {
                // A name with neither prefix repeats the first lookup, which misses again, so a
                // new suite is created.
                secondaryName = javaName;
            }
            suite = (TlsSuite) registry.get(secondaryName);
            if (suite == null) {
                suite = new TlsSuite(javaName);
            }
            // Storing the suite under the requested name makes the next call hit the first lookup,
            // and a suite found under the swapped name is then shared by both names.
            registry.put(javaName, suite);
        }
        return suite;
    }

    @Override
    public final Object convert(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        int number = (Integer) value;
        SessionVerbosity fallback = SessionVerbosity.SESSION_VERBOSITY_NONE;
        SessionVerbosity verbosity;
        // 0 maps to SESSION_VERBOSITY_NONE and 1 to GAUGES_AND_SYSTEM_EVENTS; any other number,
        // such as 7, leaves verbosity null and the return falls back to NONE.
        if (number != 0) {
            if (number != 1) {
                verbosity = null;
            } else {
                verbosity = SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
            }
        } else {
            verbosity = fallback;
        }
        return verbosity != null ? verbosity : fallback;
    }

    @Override
    public final boolean readFlag(Object value) {
        return ((ValueHolder) value).isPresent();
    }

    @Override
    public final int readValue(Object value) {
        return ((ValueHolder) value).intValue();
    }

    @Override
    public final int writeBytes(OutputBuffer buffer, int length, Object value, int offset) {
        // Writes length bytes starting at offset and returns the position just past them, e.g.
        // offset 4 and length 10 return 14.
        buffer.write((byte[]) value, offset, length);
        return offset + length;
    }

    @Override
    public final Object construct() {
        // Kind 4 gives a TreeSet, kind 5 an ArrayList, and any other kind a TreeMap.
        switch (this.kind) {
            case 4:
                return new TreeSet<>();
            case 5:
                return new ArrayList<>();
            default:
                return new TreeMap<>();
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Only kinds 15 and 16 get fixed names; every other kind uses Object's default string.
        switch (this.kind) {
            case 15:
                return "EmptyAction";
            case 16:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    public CommonFunctions(int kind) {
        this.kind = kind;
    }

    public CommonFunctions(int kind, int ignored) {
        // The kind goes through supportedKind first, so kind 7 becomes 1 while 20 is kept.
        this(supportedKind(kind), null);
    }

    public CommonFunctions(int kind, Object ignored) {
        this.kind = kind;
    }

    public CommonFunctions(Object ignored) {
        // Kind 10 falls to the default branches in construct and toString.
        this(10, null);
    }

    // Kinds outside 2, 3 and 17..29 fall back to 1.
    private static int supportedKind(int kind) {
        switch (kind) {
            case 2:
            case 3:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return kind;
            default:
                return 1;
        }
    }
}
