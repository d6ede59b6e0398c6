/*
 * Text helpers for the visit screens: clinicName turns a person's name into a clinic title,
 * parseInstant reads an offset date-time without throwing, and parseNotes pulls numbers out of a
 * note and keeps those accepted by a filter built from highlights. tokenBytes holds the UTF-8
 * bytes of a fixed word and is set once in the static block.
 */
package app.visit;

import kotlin.ResultKt;
import kotlin.text.Charsets;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.coroutine.ResultMapper;

public abstract class ClinicText {

    public static final byte[] tokenBytes;

    /**
     * Splitting on single spaces leaves empty pieces for runs of spaces, and the filter below
     * drops them, so "  Ana   Lee " becomes [Ana, Lee] and yields "Ana's clinic".
     */
    public static final String clinicName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterable $this$filter$iv = StringsKt.split(StringsKt.trim((CharSequence) name).toString(), new String[]{" "}, false, 0);
        ArrayList destination$iv$iv = new ArrayList();
        Iterator iterator = $this$filter$iv.iterator();
        while (iterator.hasNext()) {
            Object element$iv$iv = iterator.next();
            if (((String) element$iv$iv).length() > 0) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List parts = destination$iv$iv;
        String[] titles = {"dr", "dr."};
        String shortName;
        // A leading title such as "Dr" keeps the following word too
        if (CollectionsKt.contains(SetsKt.setOf(titles), CollectionsKt.firstOrNull(parts) != null ? ((String) CollectionsKt.firstOrNull(parts)).toLowerCase(Locale.ROOT) : null) && parts.size() > 1) {
            shortName = ((String) parts.get(0)) + " " + ((String) parts.get(1));
        } else {
            shortName = (String) CollectionsKt.firstOrNull(parts);
            if (shortName == null) shortName = "";
        }
        // Blank or empty input leaves no parts, so the fallback "My clinic" is returned.
        return (shortName.length() == 0 ? "My clinic" : shortName + "'s clinic");
    }

    /**
     * Returns null for null input and for any text OffsetDateTime cannot parse, such as one
     * without a zone offset; the exception is caught, wrapped as a failure and discarded.
     */
    public static final Instant parseInstant(String value) {
        Instant instant = null;
        if (value != null) {
            Object result;
            try {
                result = OffsetDateTime.parse(value).toInstant();
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                instant = (Instant) result;
            }
        }
        return instant;
    }

    static {
        byte[] bytes = "token".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        tokenBytes = bytes;
    }
    public static final List parseNotes(String note, List highlights) {
        Intrinsics.checkNotNullParameter(note, "note");
        // Matches whole numbers and decimals that have digits on both sides of the point, so "3.5"
        // is one match but ".5" yields only "5".
        Regex pattern = new Regex("[0-9]+(?:\\.[0-9]+)?");
        if (note.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + note.length());
        }
        // Each number in the note, written as ResultMapper writes it, that the server flagged.
        Sequence matches = pattern.findAll(note, 0);
        Function1 toNumber = new ResultMapper(7);
        Sequence numbers = SequencesKt.map(matches, toNumber);
        Function1 toText = new ResultMapper(8);
        Sequence texts = SequencesKt.map(numbers, toText);
        FlaggedNumbersLambda isFlagged = new FlaggedNumbersLambda(0, highlights);
        Sequence flagged = SequencesKt.filter(texts, isFlagged);
        // The sequence steps are lazy: nothing is matched, mapped or filtered until toList walks
        // them, and the list keeps the note's order, duplicates included.
        return SequencesKt.toList(flagged);
    }
}
