/*
 * Finds delimiter positions in text, or re-enters a composable, depending on kind. For kind 1 the
 * call receives text and a start index. It returns a Pair of the first delimiter's index and its
 * length, or null. A one-delimiter list uses a direct indexOf. Longer lists are scanned position
 * by position, trying every delimiter in list order at each index. Kind 0 only forwards items to
 * ClinicSheet.
 */
package app.visit;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

/**
 * Two roles chosen by kind. Kind 0 restarts OnboardingKt.ClinicSheet with items; kind 1 searches
 * text for the nearest delimiter in items.
 */
public final class DelimitedRangeFinder implements Function2 {
    public final int kind;
    public final List items;

    /**
     * The marker argument is ignored; it only gives this constructor a different signature from
     * the kind 1 one.
     */
    public DelimitedRangeFinder(int marker, List items) {
        kind = 0;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    ((Integer) second).getClass();
                    // Passes the flags from updateChangedFlags(1) rather than the incoming value,
                    // which is only unboxed.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    OnboardingKt.ClinicSheet(this.items, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Finds the first delimiter at or after startIndex and returns (index, delimiter length).
                    CharSequence text = (CharSequence) arg;
                    int startIndex = (Integer) second;
                    Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                    List delimiters = this.items;
                    int size = delimiters.size();
                    Pair range = null;
                    Pair match;
                    search: {
                        // With exactly one delimiter, a case-sensitive indexOf from startIndex
                        // gives the answer directly.
                        if (size == 1) {
                            String delimiter = (String) CollectionsKt.single(delimiters);
                            int index = StringsKt.indexOf(text, delimiter, startIndex, false);
                            if (index >= 0) {
                                match = new Pair(index, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // Negative start indices are clamped to 0. The progression runs up to
                            // text.length() inclusive, so the last index tried is one past the
                            // final character, where only an empty delimiter can match.
                            IntProgression indices = new IntProgression(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                            boolean isString = text instanceof String;
                            int last = indices.getLast();
                            // String input uses String regionMatches and any other CharSequence
                            // uses regionMatchesImpl; both paths run the same loop.
                            if (isString) {
                                if (startIndex <= last) {
                                    while (true) {
                                        Iterator iterator = delimiters.iterator();
                                        Object candidate;
                                        String delimiter;
                                        String source;
                                        // At each index the first delimiter in list order that
                                        // matches wins, even if a longer one also matches there.
                                        // Example: text "a,b;c" with [";", ","] from index 0 stops
                                        // at index 1 with ",".
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                            source = (String) text;
                                        } while (!StringsKt.regionMatches(delimiter, 0, source, startIndex, delimiter.length(), false));
                                        String found = (String) candidate;
                                        if (found != null) {
                                            match = new Pair(startIndex, found);
                                            break search;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex++;
                                    }
                                    match = null;
                                } else {
                                    // The start lies past the end of the text, so there is nothing
                                    // to search.
                                    match = null;
                                }
                            } else if (startIndex <= last) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!StringsKt.regionMatchesImpl(delimiter, 0, text, startIndex, delimiter.length(), false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new Pair(startIndex, found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex++;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // Turns (index, delimiter) into (index, delimiter length); the example above
                    // yields (1, 1). An empty delimiter list never matches, so it yields null.
                    if (match != null) {
                        Object start = match.getFirst();
                        Integer length = ((String) match.getSecond()).length();
                        range = new Pair(start, length);
                    }
                    return range;
                }
        }
    }

    /**
     * Kind 1 constructor. Items must hold Strings, since each one is cast when searched.
     */
    public DelimitedRangeFinder(List items) {
        kind = 1;
        this.items = items;
    }
}
