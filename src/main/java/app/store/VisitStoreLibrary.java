// Library code (appcompat TintTypedArray, emoji2 EmojiProcessor, Compose DepthSortedSet, SnapshotThreadLocal, KeyboardActionRunner, DrawParams and LocaleList cache) that R8 merged into VisitStore. VisitStore uses the real library, so this stays
// out of the build (see pom.xml).

package app.store;

import app.visit.AppHelpers;
import app.dispatch.ErrorHandler;
import c1.y2_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import m2.w1_2;
import n2.d2_2;
import n2.j1_2;

/**
 * Every method here reads and writes the three Object slots primary, secondary and tertiary,
 * casting them to whatever the chosen constructor stored in them. Calling a method on an instance
 * built for another purpose fails with ClassCastException.
 */
final class VisitStoreLibrary {
    /**
     * Resolves set against attrs with defStyleAttr and a zero default style resource, then wraps
     * the result with the context in primary and the TypedArray in secondary. recycleAttributes
     * releases that array once reading is done.
     */
    public static VisitStore obtainAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new VisitStore(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }


    }

    /**
     * The track setters and their getters all reach field d of the draw scope in tertiary. Its c
     * holds the primary track, a the secondary, b the tertiary and d the duration.
     */
    public void setPrimaryTrack(v1.o_2 event) {
        x1.b_2 drawScope = (x1.b_2) this.tertiary;
        drawScope.d.c = event;
    }

    public void setSecondaryTrack(j3.c_2 track) {
        x1.b_2 drawScope = (x1.b_2) this.tertiary;
        drawScope.d.a = track;
    }

    public void setTertiaryTrack(j3.m_2 track) {
        x1.b_2 drawScope = (x1.b_2) this.tertiary;
        drawScope.d.b = track;
    }

    public void setTrackDuration(long duration) {
        x1.b_2 drawScope = (x1.b_2) this.tertiary;
        drawScope.d.d = duration;
    }

    /**
     * Looks up the list that the map in primary holds under the key in secondary, and removes the
     * tertiary element from it. A missing list returns at once, and so does a list left empty.
     * Only a list that still has elements is stored back with m.
     */
    public void removeListener() {
        q.i0_2 map = (q.i0_2) this.primary;
        String key = (String) this.secondary;
        List list = (List) map.k(key);
        if (list != null) {
            list.remove((p5.a_2) this.tertiary);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        map.m(key, list);

    // Chooses target sets by the ordinal of action. Ordinal 0 goes to primary and tertiary, and 1
    // goes to secondary and tertiary. Ordinal 2 goes to tertiary when act.j is set and otherwise
    // to primary; 3 does the same but falls back to secondary. For example, ordinal 3 with j null
    // calls h only on secondary, and any other ordinal throws.
    public void dispatchAction(m2.g0_2 act, m2.u_2 action) {
        a2.i_2 primarySet = (a2.i_2) this.primary;
        a2.i_2 secondarySet = (a2.i_2) this.secondary;
        a2.i_2 tertiarySet = (a2.i_2) this.tertiary;

        switch (action.ordinal()) {
            case 0:
                primarySet.h(act);
                tertiarySet.h(act);
                break;
            case 1:
                secondarySet.h(act);
                tertiarySet.h(act);
                break;
            case 2:
                if (act.j != null) {
                    tertiarySet.h(act);
                } else {
                    primarySet.h(act);
                }
                break;
            case 3:
                if (act.j != null) {
                    tertiarySet.h(act);
                } else {
                    secondarySet.h(act);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // True only when visit.j is non-null and visit is in the e collection of primary or secondary;
    // tertiary is not checked. A visit with j null yields false even when it is present.
    public boolean isPendingVisit(m2.g0_2 visit) {
        boolean standard = visit.j == null;
        boolean contains = ((w1_2) ((a2.i_2) this.primary).e).contains(visit)
                || ((w1_2) ((a2.i_2) this.secondary).e).contains(visit);
        return ! standard && contains;
    }


    // tertiary starts null here and is filled later by getTypefaceAttr with a reusable TypedValue.
    public VisitStore(Context context, TypedArray attributes) {
        this.primary = context;
        this.secondary = attributes;
    }

    // tertiary snapshots the current value of files. isResolved compares the live value against
    // this snapshot and defers to navigation as a parent.
    public VisitStore(b3.f0_2 files, VisitStore navigation) {
        this.primary = files;
        this.secondary = navigation;
        this.tertiary = files.getValue();
    }

    // kind decides which slots are filled. 4 fills only primary with a map, and 5 fills only
    // tertiary, which is the lock that getLocales needs. 7 fills all three with weak-keyed maps.
    // 12 fills primary with an AtomicReference and secondary with the lock object that
    // setCurrentValue uses. 15 fills three a2.i_2 sets as dispatchAction expects. Any other value
    // fills all three slots.
    public VisitStore(int kind) {
        switch (kind) {
            case 4:
                {
                    long[] groups = q.p0_2.a;
                    this.primary = new q.i0_2();
                    return;
                }
            case 5:
                this.tertiary = new a2.g_2(10);
                return;
            case 7:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                return;
            case 12:
                this.primary = new AtomicReference<>(k1.j_2.b);
                this.secondary = new Object();
                return;
            case 15:
                this.primary = new a2.i_2(27);
                this.secondary = new a2.i_2(27);
                this.tertiary = new a2.i_2(27);
                return;
            default:
                {
                    this.primary = new q.t_2(16);
                    long[] groups = q.p0_2.a;
                    this.secondary = new q.i0_2();
                    this.tertiary = new a2.g_2(10);
                    return;
                }
        }
    }

    public VisitStore() {}

    // When the anchor from k1.j_2.b() equals k1.l_2.a, the single value in tertiary is used. Any
    // other anchor is looked up in the current map snapshot, and an anchor with no entry yields
    // null.
    public Object getCurrentValue() {
        long anchor = k1.j_2.b();
        if (anchor == k1.l_2.a) {
            return tertiary;
        }
        /* No synchronization is needed for reading: the map in the
         * AtomicReference is only ever replaced as a whole. */
        k1.k_2 map = (k1.k_2) ((AtomicReference) primary).get();
        int index = map.a(anchor);
        if (index >= 0) {
            return map.c[index];
        }
        return null;
    }

    // Writers take the lock in secondary so that two new anchors cannot each publish a map that
    // drops the other. A known anchor is overwritten in place; a new anchor publishes a map built
    // by b, so getCurrentValue sees the old map or the new one as a whole.
    public void setCurrentValue(Object value) {
        long anchor = k1.j_2.b();
        if (anchor == k1.l_2.a) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            k1.k_2 temporary = (k1.k_2) ((AtomicReference) this.primary).get();
            int index = temporary.a(anchor);
            if (index >= 0) {
                temporary.c[index] = value;
                return;
            }
            // Copy on Write
            ((AtomicReference) this.primary).set(temporary.b(anchor, value));
        }
    }


    // Bits 0-1 of meta.c cache the answer: 0 means unchecked, 1 absent, 2 present, and bit 2 is
    // kept on every update. On the first check the chars from start to end are copied into a
    // per-thread builder and tested with Paint.hasGlyph. Example: c = 4 with the glyph present
    // becomes 6, and later calls return true without touching the paint.
    public boolean hasGlyphFor(CharSequence text, int start, int end, i4.u_2 meta) {
        if ((meta.c & 3) == 0) {
            i4.f_2 glyphData = (i4.f_2) tertiary;
            e5.f_2 charMap = meta.b();
            int k = charMap.a(8);
            if (k != 0) {
                ((ByteBuffer) charMap.g).getShort(k + charMap.d);
            }

            i4.c_2 cacheManager = (i4.c_2) glyphData;
            ThreadLocal tlb = i4.c_2.b;
            if (tlb.get() == null) {
                tlb.set(new StringBuilder());
            }
            StringBuilder stringBuilder = (StringBuilder) tlb.get();
            // The builder is shared by every call on this thread, so it must be cleared or earlier
            // text would be tested too.
            stringBuilder.setLength(0);

            int i = start;
            int j = end;
            while (i < j) {
                stringBuilder.append(text.charAt(i));
                i++;
            }
            Paint paint = cacheManager.a;
            String string = stringBuilder.toString();
            int flags = s3.c_2.a;
            boolean hasGlyph = paint.hasGlyph(string);

            int kept = meta.c & 4;
            meta.c = hasGlyph ? kept | 2 : kept | 1;
        }
        return (meta.c & 3) == 2;
    }

    public boolean isNotEmpty() {
        boolean primaryEmpty = ((w1_2) ((a2.i_2) this.primary).e).isEmpty();
        if (!primaryEmpty) {
            return true;
        }
        boolean tertiaryEmpty = ((w1_2) ((a2.i_2) this.tertiary).e).isEmpty();
        if (!tertiaryEmpty) {
            return true;
        }
        boolean secondaryEmpty = ((w1_2) ((a2.i_2) this.secondary).e).isEmpty();
        if (!secondaryEmpty) {
            return true;
        }
        return false;
    }

    public boolean isResolved() {
        y2_2 state = (y2_2) this.primary;
        if (state.getValue() == this.tertiary) {
            VisitStore resolver = (VisitStore) this.secondary;
            if (resolver == null || !resolver.isResolved()) {
                return false;
            }
        }
        return true;
    }

    // Walks text from start to end through the trie held by graphemeState, one code point at a
    // time. Action 1 drops the candidate and restarts one code point after its start. Action 2
    // consumes the code point and keeps matching, and action 3 completes a match ending at
    // position. A completed match goes to consumer unless noCheck is false and the paint can
    // already draw it. Scanning stops after maxResults matches or when consumer returns false.
    public Object segmentText(CharSequence text, int start, int end, int maxResults,
                              boolean noCheck, i4.o_2 consumer) {
        int result = 0;
        int position = start;
        i4.q_2 graphemeState = new i4.q_2((i4.t_2) ((f2.d_2) this.secondary).f);
        int currentCodePoint = Character.codePointAt(text, start);
        boolean doLeadBreak = true;

        restart:
        while (true) {
            int glyphStart = position;
            while (position < end && result < maxResults && doLeadBreak) {
                SparseArray children = graphemeState.c.a;
                i4.t_2 leaf = children != null
                        ? (i4.t_2) children.get(currentCodePoint)
                        : null;

                int action;
                // a == 2 marks a match in progress and f counts its matched code points. Code
                // point 65038 drops the match, while 65039 is consumed without moving down the
                // trie.
                if (graphemeState.a == 2) {
                    if (leaf != null) {
                        action = 2;
                        graphemeState.c = leaf;
                        graphemeState.f++;
                    } else if (currentCodePoint == 65038) {
                        action = 1;
                        graphemeState.a();
                    } else if (currentCodePoint == 65039) {
                        action = 2;
                    } else if (graphemeState.c.b == null) {
                        action = 1;
                        graphemeState.a();
                    } else {
                        // A single matched code point completes only if b() approves it. A longer
                        // match completes whenever the current node has a non-null b.
                        if (graphemeState.f == 1) {
                            if (graphemeState.b()) {
                                action = 3;
                                graphemeState.d = graphemeState.c;
                                graphemeState.a();
                            } else {
                                action = 1;
                                graphemeState.a();
                            }
                        } else {
                            action = 3;
                            graphemeState.d = graphemeState.c;
                            graphemeState.a();
                        }
                    }
                } else if (leaf != null) {
                    action = 2;
                    graphemeState.a = 2;
                    graphemeState.c = leaf;
                    graphemeState.f = 1;
                } else {
                    action = 1;
                    graphemeState.a();
                }

                graphemeState.e = currentCodePoint;
                switch (action) {
                    case 1:
                        // Skip the first code point of the sequence and start again after it.
                        position = Character.charCount(Character.codePointAt(text, glyphStart)) + glyphStart;
                        if (position < end) {
                            currentCodePoint = Character.codePointAt(text, position);
                        }
                        continue restart;
                    case 2:
                        position += Character.charCount(currentCodePoint);
                        if (position < end) {
                            currentCodePoint = Character.codePointAt(text, position);
                        }
                        break;
                    case 3:
                        // position is not advanced here, so the restart begins the next candidate
                        // right after the completed sequence.
                        if (!noCheck && this.hasGlyphFor(text, glyphStart, position, graphemeState.d.b)) {
                            continue restart;
                        }
                        doLeadBreak = consumer.c(text, glyphStart, position, graphemeState.d.b);
                        result++;
                        continue restart;
                }
            }

            // A match still open at the end of the range is flushed under the same rules as inside
            // the loop. The consumer's return value is ignored because scanning is already over.
            boolean visible = graphemeState.a == 2;
            if (visible && graphemeState.c.b != null) {
                boolean canUse;
                if (graphemeState.f > 1) {
                    canUse = true;
                } else {
                    canUse = graphemeState.b();
                }
                if (canUse && result < maxResults && doLeadBreak
                        && (noCheck || !this.hasGlyphFor(text, glyphStart, position, graphemeState.c.b))) {
                    consumer.c(text, glyphStart, position, graphemeState.c.b);
                }
            }
            return consumer.b();
        }
    }

    // Once recycled, the array must not be read again through this store.
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    // Codes 2 through 7 first require keyboardActions to be set, and getKeyboardActions throws
    // otherwise; 0 and 1 skip that check and any other code throws. Then 6 calls f(1) and 5 calls
    // f(2) on the focus manager in tertiary, and 7 runs the callback in primary when present. The
    // result is true only when one of these ran, so code 3 returns false after the check.
    public boolean handleImeAction(int imeAction) {
        boolean result = false;
        switch (imeAction) {
            case 7:
                getKeyboardActions();
                break;
            case 2:
                getKeyboardActions();
                break;
            case 6:
                getKeyboardActions();
                break;
            case 5:
                getKeyboardActions();
                break;
            case 3:
                getKeyboardActions();
                break;
            case 4:
                getKeyboardActions();
                break;
            case 1:
            case 0:
                break;
            default:
                throw new IllegalStateException("invalid ImeAction");
        }

        if (imeAction == 6) {
            t1.i_2 focusManager = (t1.i_2) this.tertiary;
            if (focusManager == null) {
                // The helper always throws; throw null only satisfies Java's flow analysis. The
                // same holds at each such call below.
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((t1.k_2) focusManager).f(1);
            result = true;
        }

        if (imeAction == 5) {
            t1.i_2 focusManager = (t1.i_2) this.tertiary;
            if (focusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((t1.k_2) focusManager).f(2);
            result = true;
        }

        if (imeAction == 7) {
            d2_2 function0 = (d2_2) this.primary;
            if (function0 != null) {
                ((j1_2) function0).a();
                result = true;
            }
        }
        return result;
    }

    // When the index has a value, a nonzero resource id is resolved through the context. The
    // array's own lookup is the fallback when that yields null, when the id is zero, or when the
    // index has no value.
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (!typedArray.hasValue(index)) {
            return typedArray.getColorStateList(index);
        }
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            Context context = (Context) this.primary;
            Object instance = j.a_2.a;
            ColorStateList colorStateList = context.getColorStateList(resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(index);
    }

    // Throws UninitializedPropertyAccessException naming keyboardActions when secondary is still
    // null.
    public j0.p0_2 getKeyboardActions() {
        j0.p0_2 keyboardActions = (j0.p0_2) this.secondary;
        if (keyboardActions != null) {
            return keyboardActions;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
    }

    // Caches a wrapped copy of the default LocaleList under the lock in tertiary. It is rebuilt
    // when nothing is cached yet or when getDefault returns a different instance, compared by
    // identity. Example: a default of two locales gives a collection of two e3.a_2 wrappers. Later
    // calls return that same collection until the default instance changes.
    public e3.b_2 getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        e3.b_2 locales;

        synchronized ((a2.g_2) this.tertiary) {
            locales = (e3.b_2) this.secondary;
            if (locales == null || localeList != (LocaleList) this.primary) {
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new e3.a_2(localeList.get(i)));
                }
                e3.b_2 collection = new e3.b_2(arrayList);
                this.primary = localeList;
                this.secondary = collection;
                return collection;
            }
        }

        return locales;
    }

    public v1.o_2 getPrimaryTrack() {
        x1.b_2 drawScope = (x1.b_2) this.tertiary;
        return drawScope.d.c;
    }

    // A nonzero resource id is resolved by j.a_2.a with the context. A missing value or a zero id
    // falls back to TypedArray.getDrawable.
    public Drawable getDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.primary;
                return j.a_2.a(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    // Unlike getDrawableAttr, this returns null when there is no nonzero resource id. The lookup
    // runs inside the monitor of the manager returned by m.t_2.a().
    public Drawable getThemedDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                m.t_2 manager = m.t_2.a();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.a.d(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    // The TypedValue in tertiary is created on first need and reused as scratch on later calls.
    // The result is null for a zero id or a restricted context.
    public Typeface getTypefaceAttr(int index, int style, c3.r_2 callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId != 0) {
            if ((TypedValue) this.tertiary == null) {
                tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue mValue = (TypedValue) this.tertiary;
            Object instance = r3.i_2.a;
            if (!context.isRestricted()) {
                return r3.i_2.a(context, resourceId, mValue, style, callback, true);
            }
        }
        return null;
    }

    // Returns the value last stored by setTrackDuration.
    public long getTrackDuration() {
        x1.b_2 drawScope = (x1.b_2) this.tertiary;
        return drawScope.d.d;
    }

    // Rethrows a checked exception without declaring it.

}
