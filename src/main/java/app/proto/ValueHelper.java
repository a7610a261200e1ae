package app.proto;

import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.Internal;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uc.c5_2;
import uc.n1_2;
import uc.z3_2;
import util.Strings;

public final class ValueHelper implements Internal.EnumLiteMap, ObjectConstructor, uc.k0_2, c5_2, hd.d_2 {
    /**
     * Chooses the branch in f, construct and toString; any value those methods do not list gets
     * their default case.
     */
    public int kind;

    public ValueHelper(int kind) {
        this.kind = kind;
    }

    public ValueHelper(int kind, int unused) {
        // Kinds other than 2, 3, 17-26, 28 and 29 fall back to 1.
        this(kind == 2 || kind == 3 || (kind >= 17 && kind <= 26) || kind == 28 || kind == 29 ? kind : 1);
    }

    /**
     * Accepts 0 through size minus 1; for example, index 3 with size 3 throws, and so does any
     * index when size is 0.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkIndex, allows index equal to size, which is the insertion point just past the
     * last element; index 3 with size 3 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Checks bounds before order, so fromIndex -1 with toIndex -5 gives IndexOutOfBoundsException,
     * while fromIndex 5 with toIndex 2 and size 10 gives IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(Strings.concatToBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(Strings.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    @Override
    public final boolean g(Object value) {
        return true;
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        switch (number) {
            case 0:
                return SessionVerbosity.SESSION_VERBOSITY_NONE;
            case 1:
                return SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
            default:
                return null;
        }
    }

    @Override
    public final int f(z3_2 input, int length, Object state, int outOffset) {
        switch (this.kind) {
            case 11:
                return input.readUnsignedByte();
            default:
                ByteBuffer dst = (ByteBuffer) state;
                int prevLimit = dst.limit();
                // Narrows the limit to position plus length while o0 runs, so at most length bytes
                // of space are exposed; for example, position 10 and length 4 give limit 14.
                dst.limit(dst.position() + length);
                input.o0(dst);
                // Puts the caller's limit back, so the buffer's later use is not cut short by the
                // temporary limit.
                dst.limit(prevLimit);
                return 0;
        }
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 4:
                return new LinkedHashSet();
            case 5:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * Shuts down the pool that c returns: tasks already submitted still run, but new ones are
     * rejected.
     */
    @Override
    public final void b(Object executor) {
        ((ExecutorService) ((Executor) executor)).shutdown();
    }

    @Override
    public final Object c() {
        // A cached pool reuses idle threads and starts new ones on demand; the factory gets the
        // thread-name pattern shown.
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(n1_2.d("grpc-default-executor-%d"));
        return newCachedThreadPool;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                return "service config is unused";
            case 13:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    public static lf.i_2 parseCacheControl(lf.y_2 headers) {
        // Half the length of headers.o gives the loop count; for example, a length of 6 gives 3
        // passes.
        int size = headers.o.length / 2;
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 stands for a numeric directive that is absent, and it stays -1 unless a directive
        // sets it.
        int maxAge = -1;
        int sMaxAge = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStale = -1;
        int minFresh = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headers.d(i);
            String value = headers.f(i);
            if (te.j_2.Q(name, "Cache-Control")) {
                // The first Cache-Control value is kept as the raw header value to return.
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    // A second Cache-Control header disables reuse of the raw value.
                    canUseHeaderValue = false;
                }
            } else {
                if (!te.j_2.Q(name, "Pragma")) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int pos = 0;
            // Each pass reads one directive and moves pos past it. For example,
            // "no-store,max-age=60" takes no-store with a null parameter and then max-age with
            // "60".
            while (pos < value.length()) {
                int length = value.length();
                int cursor = pos;
                // Find the end of the directive name.
                while (true) {
                    if (cursor >= length) {
                        cursor = value.length();
                        break;
                    }
                    // Stops where the check against the separators "=,;" matches, so cursor ends
                    // at a separator or at the end of the string.
                    if (te.j_2.U("=,;", value.charAt(cursor), 0, false, 2) >= 0) {
                        break;
                    }
                    cursor++;
                }
                String rawDirective = value.substring(pos, cursor);
                String directive = te.j_2.o0(rawDirective).toString();
                String parameter;
                // A character other than ',' or ';' at cursor must be '=', which means a parameter
                // follows the name.
                if (cursor != value.length() && value.charAt(cursor) != ',' && value.charAt(cursor) != ';') {
                    cursor++;
                    // The value is unused.
                    byte[] bytes = mf.b_2.a;
                    int length1 = value.length();
                    // Skip spaces and tabs.
                    while (true) {
                        if (cursor >= length1) {
                            cursor = value.length();
                            break;
                        }
                        char c = value.charAt(cursor);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        cursor++;
                    }
                    // A quoted parameter is the text up to the closing quote, and pos picks up
                    // just past it.
                    if (cursor < value.length() && value.charAt(cursor) == '"') {
                        cursor++;
                        int closeQuote = te.j_2.U(value, '"', cursor, false, 4);
                        parameter = value.substring(cursor, closeQuote);
                        pos = closeQuote + 1;
                    } else {
                        // An unquoted parameter runs until the next ',' or ';' or the end, and pos
                        // is left on that separator.
                        int length2 = value.length();
                        pos = cursor;
                        while (true) {
                            if (pos >= length2) {
                                pos = value.length();
                                break;
                            }
                            if (te.j_2.U(",;", value.charAt(pos), 0, false, 2) >= 0) {
                                break;
                            }
                            pos++;
                        }
                        String rawParameter = value.substring(cursor, pos);
                        parameter = te.j_2.o0(rawParameter).toString();
                    }
                } else {
                    // Steps over the ',' or ';' that ended the name, or one past the end; the
                    // outer loop condition then stops.
                    cursor++;
                    pos = cursor;
                    parameter = null;
                }
                // Names that match none of these checks are ignored. A repeated numeric directive
                // overwrites the earlier value, so the last one wins.
                if (te.j_2.Q("no-cache", directive)) {
                    noCache = true;
                } else if (te.j_2.Q("no-store", directive)) {
                    noStore = true;
                } else if (te.j_2.Q("max-age", directive)) {
                    maxAge = mf.b_2.x(-1, parameter);
                } else if (te.j_2.Q("s-maxage", directive)) {
                    sMaxAge = mf.b_2.x(-1, parameter);
                } else if (te.j_2.Q("private", directive)) {
                    isPrivate = true;
                } else if (te.j_2.Q("public", directive)) {
                    isPublic = true;
                } else if (te.j_2.Q("must-revalidate", directive)) {
                    mustRevalidate = true;
                } else if (te.j_2.Q("max-stale", directive)) {
                    // Passes Integer.MAX_VALUE where the other numeric directives pass -1, so
                    // max-stale gets a different fallback.
                    maxStale = mf.b_2.x(Integer.MAX_VALUE, parameter);
                } else if (te.j_2.Q("min-fresh", directive)) {
                    minFresh = mf.b_2.x(-1, parameter);
                } else if (te.j_2.Q("only-if-cached", directive)) {
                    onlyIfCached = true;
                } else if (te.j_2.Q("no-transform", directive)) {
                    noTransform = true;
                } else if (te.j_2.Q("immutable", directive)) {
                    immutable = true;
                }
            }
        }
        String resultHeaderValue = canUseHeaderValue ? headerValue : null;
        return new lf.i_2(noCache, noStore, maxAge, sMaxAge, isPrivate, isPublic, mustRevalidate, maxStale, minFresh,
                onlyIfCached, noTransform, immutable, resultHeaderValue);
    }
}
