package app.visit;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClinicText {

    public static final byte[] tokenBytes;

    /**
     * Trims the name, splits it on single spaces and drops empty pieces, so runs of spaces count
     * once. An empty result gives "My clinic"; any other result gets "'s clinic" appended.
     */
    public static final String clinicName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterable $this$filter$iv = y5.g_2.W(y5.g_2.Z(name).toString(), new String[]{" "});
        ArrayList destination$iv$iv = new ArrayList();
        Iterator iterator = $this$filter$iv.iterator();
        while (iterator.hasNext()) {
            Object element$iv$iv = iterator.next();
            if (((String) element$iv$iv).length() > 0) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List parts = destination$iv$iv;
        String[] strArr = {"dr", "dr."};
        String pathSegments;
        // A leading title such as "Dr" keeps the following word too
        if (d5.m_2.R((Iterable) e2.c_2.S(strArr), d5.m_2.U(parts) != null ? ((String) d5.m_2.U(parts)).toLowerCase(Locale.ROOT) : null) && parts.size() > 1) {
            pathSegments = ((String) parts.get(0)) + " " + ((String) parts.get(1));
        } else {
            pathSegments = (String) d5.m_2.U(parts);
            if (pathSegments == null) pathSegments = "";
        }
        return (pathSegments.length() == 0 ? "My clinic" : pathSegments + "'s clinic");
    }

    /**
     * Returns null for null input or for any string OffsetDateTime cannot parse, such as one
     * without an offset. Every Throwable from the parse is caught.
     */
    public static final Instant parseInstant(String value) {
        Instant instant = null;
        if (value != null) {
            Object result;
            try {
                result = OffsetDateTime.parse(value).toInstant();
            } catch (Throwable th) {
                result = e2.c_2.s(th);
            }
            if (!(result instanceof c5.h_2)) {
                instant = (Instant) result;
            }
        }
        return instant;
    }

    static {
        byte[] bytes = "token".getBytes(y5.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        tokenBytes = bytes;
    }
    public static final List parseNotes(String note, List highlights) {
        Intrinsics.checkNotNullParameter(note, "note");
        y5.f_2 pattern = new y5.f_2();
        if (note.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + note.length());
        }
        u0.u1_2 scanner = new u0.u1_2(3, pattern, note);
        y5.e_2 useLines = y5.e_2.l;
        n5.h_2 result = new n5.h_2(scanner, useLines, 2);
        a6.r_2 map = new a6.r_2(7);
        n5.h_2 result1 = new n5.h_2(result, map, 3);
        a6.r_2 filter = new a6.r_2(8);
        n5.h_2 result2 = new n5.h_2(result1, filter, 3);
        FlaggedNumbersLambda flatMap = new FlaggedNumbersLambda(0, highlights);
        n5.h_2 result3 = new n5.h_2(result2, flatMap, 1);
        return x5.e_2.D(result3);
    }
}
