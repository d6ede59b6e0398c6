// Library code (Compose's activity-result registration, text-field cursor drawing, legacy text
// input node update and anchored-drag anchors) that R8 merged into PainterTask as kinds 1 to 4.
// PainterTask keeps kind 0, and the real library does the rest, so this stays out of the build
// (see pom.xml).

package app.visit;

/**
 * Kind 1 maps registry to callback, key to label, contract to context and callbackState to value,
 * and case 1 reads them back by the same mapping.
 */
final class PainterTaskLibrary {
    public PainterTask(c.a_2 launcherHolder, b.o_2 registry, String key, e2.c_2 contract, MutableState callbackState) {
        kind = 1;
        this.state = launcherHolder;
        this.callback = registry;
        this.label = key;
        this.context = contract;
        this.value = callbackState;
    }

    public final Object invoke(Object obj) {
        // keyboardController is never assigned, so kind 3 sets node.g to null when there is no
        // legacy state; found stays false for the default kind.
        n2.i2_2 keyboardController = null;
        boolean found = false;
        switch (kind) {
            case 1: {
                c.a_2 launcherHolder = (c.a_2) this.state;
                b.o_2 registry = (b.o_2) this.callback;
                String key = (String) this.label;
                e2.c_2 contract = (e2.c_2) this.context;
                MutableState callbackState = (MutableState) this.value;
                // The registration result is stored in launcherHolder.a before the DisposeAction
                // is built around the holder.
                launcherHolder.a = registry.c(key, contract, new c.b_2(callbackState));
                return new DisposeAction(1, launcherHolder);
            }
            case 2: {
                s0.f_2 cursorState = (s0.f_2) this.state;
                c3.q_2 offsetMapping = (c3.q_2) this.value;
                c3.y_2 textFieldValue = (c3.y_2) this.callback;
                j0.r0_2 textFieldState = (j0.r0_2) this.context;
                v1.h0_2 brush = (v1.h0_2) this.label;
                m2.i0_2 drawScope = (m2.i0_2) obj;
                drawScope.a();
                x1.b_2 canvasScope = drawScope.d;
                float alpha = cursorState.c.h();
                // A zero alpha skips all drawing, and no paint is made or changed.
                if (alpha != 0.0F) {
                    long selection = textFieldValue.b;
                    int textRangeDefault = x2.l0_2.c;
                    // The high 32 bits of the packed selection give the offset that
                    // offsetMapping.q converts; the low half is unused here.
                    int transformedOffset = offsetMapping.q((int) (selection >> 32));
                    j0.p1_2 layoutResult = textFieldState.d();
                    u1.c_2 cursorRect;
                    // Without a layout result the rectangle is all zeros.
                    if (layoutResult != null) {
                        cursorRect = layoutResult.a.c(transformedOffset);
                    } else {
                        cursorRect = new u1.c_2(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // A width of 2.7 floors to 2; 0.4 floors to 0 and is raised to 1.
                    float strokeWidth = (float) Math.floor(drawScope.y(j0.a1_2.a));
                    if (strokeWidth < 1.0F) {
                        strokeWidth = 1.0F;
                    }
                    // Clamp the cursor centre to [width / 2, canvasWidth - width / 2].
                    float left = cursorRect.a;
                    float cursorX = strokeWidth / 2;
                    float candidateX = left + cursorX;
                    // The canvas width is the high 32 bits of the packed size read as float bits.
                    // With width 2, a left of 99.5 gives 100.5, clamped to 99 on a 100-wide
                    // canvas; a left of -3 gives -2, which is below 1, so cursorX keeps 1.
                    float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - cursorX;
                    if (candidateX > maxX) {
                        candidateX = maxX;
                    }
                    if (!(candidateX < cursorX)) {
                        cursorX = candidateX;
                    }
                    float snappedX;
                    // Odd widths snap to the middle of a pixel and even widths to the nearest
                    // whole value: width 1 at 10.3 gives 10.5, and width 2 at 10.5 gives 10.0,
                    // because Math.rint rounds ties to even.
                    if ((int) strokeWidth % 2 == 1) {
                        snappedX = (float) Math.floor(cursorX) + 0.5F;
                    } else {
                        snappedX = (float) Math.rint(cursorX);
                    }
                    float top = cursorRect.b;
                    // x fills the high 32 bits and y the low 32; the 0xffffffffL mask stops a
                    // negative bit pattern from sign-extending over x.
                    long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.d;
                    long end = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    v1.o_2 canvas = canvasScope.d.c;
                    v1.f_2 paint = canvasScope.g;
                    // The paint is made once and cached on canvasScope.g; each setter below runs
                    // only when the current value differs.
                    if (paint == null) {
                        paint = v1.c0_2.g();
                        paint.l(1);
                        canvasScope.g = paint;
                    }
                    Paint nativePaint = paint.a;
                    brush.a(alpha, canvasScope.d(), paint);
                    if (!Intrinsics.areEqual(paint.d, null)) {
                        paint.f(null);
                    }
                    if (paint.b != 3) {
                        paint.d(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.k(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0F) {
                        nativePaint.setStrokeMiter(4.0F);
                    }
                    if (paint.a() != 0) {
                        paint.i(0);
                    }
                    if (paint.b() != 0) {
                        paint.j(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.g(1);
                    }
                    canvas.t(start, end, paint);
                }
                return unit;
            }
            // Every call overwrites all seven node fields; without stateHolder.a, fields e, f and
            // g all become null.
            case 3: {
                c3.y_2 fieldValue = (c3.y_2) this.state;
                s0.b_2 stateHolder = (s0.b_2) this.value;
                c3.l_2 imeOptions = (c3.l_2) this.callback;
                b5.w1_2 inputService = (b5.w1_2) this.context;
                Function1 onValueChange = (Function1) this.label;
                s0.o_2 node = (s0.o_2) obj;
                s0.k_2 legacyState = stateHolder.a;
                node.h = fieldValue;
                node.i = imeOptions;
                node.c = inputService;
                node.d = onValueChange;
                node.e = legacyState != null ? legacyState.s : null;
                node.f = legacyState != null ? legacyState.t : null;
                node.g = legacyState != null ? (n2.i2_2) m2.f_2.i(legacyState, n2.i1_2.s) : keyboardController;
                return unit;
            }
            default: {
                t4.a_2 draggableState = (t4.a_2) this.state;
                Ref.ObjectRef anchorsRef = (Ref.ObjectRef) this.value;
                q5.r_2 offsetRef = (q5.r_2) this.callback;
                x.p1_2 converter = (x.p1_2) this.context;
                q5.q_2 movedRef = (q5.q_2) this.label;
                float floatValue = (Float) obj;
                // Only non-null anchors are set on draggableState, merged into anchorsRef.d and
                // used to recompute offsetRef.d and movedRef.d.
                x.n0_2 newAnchors = t4.a_2.f((c6.c_2) draggableState.f);
                if (newAnchors != null) {
                    draggableState.g(newAnchors);
                    x.n0_2 mergedAnchors = ((x.n0_2) anchorsRef.d).a(newAnchors);
                    anchorsRef.d = mergedAnchors;
                    // offsetRef.d is assigned inside the expression; movedRef.d takes the negation
                    // of x.m0_2.a on that new offset minus floatValue.
                    movedRef.d = !x.m0_2.a((offsetRef.d = converter.g(converter.e(mergedAnchors.a))) - floatValue);
                }
                // True when new anchors were applied, otherwise false.
                return newAnchors != null ? true : found;
            }
        }
    }
}
