package app.visit;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;

import checks.Checks;
import collections.Lists;
import core.PairValue;
import core.UnitValue;
import functions.Lambda2;
import ranges.IndexRange;
import ranges.Progression;
import runtime.ChangedFlags;
import strings.StringRegions;
import strings.StringScan;

/**
 * Two roles chosen by kind. Kind 0 renders the checked-numbers section from items; kind 1 searches
 * text for the nearest delimiter in items.
 */
public final class DelimitedRangeFinder implements Lambda2 {
    public final int kind;
    public final List items;

    /**
     * The marker argument is ignored. This constructor always sets kind 0.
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
                    ComposeWriter composer = (ComposeWriter) arg;
                    ((Integer) second).getClass();
                    int updated = ChangedFlags.update(1);
                    CheckedNumbersSection.render(this.items, composer, updated);
                    return UnitValue.instance;
                }
            default:
                {
                    // Finds the first delimiter at or after startIndex and returns (index, delimiter length).
                    CharSequence text = (CharSequence) arg;
                    int startIndex = (Integer) second;
                    Checks.checkParameter(text, "$this$DelimitedRangesSequence");
                    List delimiters = this.items;
                    int size = delimiters.size();
                    PairValue range = null;
                    PairValue match;
                    search: {
                        // A single delimiter uses one indexOf scan instead of testing each
                        // position.
                        if (size == 1) {
                            String delimiter = (String) Lists.single(delimiters);
                            int index = StringScan.indexOf(text, delimiter, startIndex, false, 4);
                            if (index >= 0) {
                                Integer boxed = index;
                                match = new PairValue(boxed, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is clamped to 0. A start past the end makes start
                            // greater than last, so the result is null.
                            Progression indices = new IndexRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                            boolean isString = text instanceof String;
                            int last = indices.last;
                            // Strings take this loop through regionMatches. Other CharSequences
                            // take the second loop, which runs the same search through
                            // regionMatchesAt.
                            if (isString) {
                                if (startIndex <= last) {
                                    while (true) {
                                        // At each position the delimiters are tried in list order
                                        // and the first match wins. If "ab" precedes "a", "ab" is
                                        // returned: order decides, not length.
                                        Iterator iterator = delimiters.iterator();
                                        Object candidate;
                                        String delimiter;
                                        String source;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                            source = (String) text;
                                        } while (!StringRegions.regionMatches(0, startIndex, delimiter.length(), delimiter, source, false));
                                        String found = (String) candidate;
                                        if (found != null) {
                                            Integer boxed = startIndex;
                                            match = new PairValue(boxed, found);
                                            break search;
                                        }
                                        // The scan stops after the last index is checked, so the
                                        // position never leaves the range.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex++;
                                    }
                                    match = null;
                                } else {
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
                                    } while (!StringScan.regionMatchesAt(delimiter, 0, text, startIndex, delimiter.length(), false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer boxed = startIndex;
                                        match = new PairValue(boxed, found);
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
                    // The result is (start index, delimiter length). For example, ["--"] in "a--b"
                    // from 0 gives (1, 2). An empty list or no match gives null.
                    if (match != null) {
                        Object start = match.first;
                        Integer length = ((String) match.second).length();
                        range = new PairValue(start, length);
                    }
                    return range;
                }
        }
    }

    public DelimitedRangeFinder(List items) {
        kind = 1;
        this.items = items;
    }
}
