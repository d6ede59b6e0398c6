/*
 * One Function1 serves four roles picked by kind: kinds 0, 1 and any other value set an
 * accessibility content description from the shared RecordingState, while kind 2 draws the state's
 * level list as a row of rounded bars on a Compose canvas. The receiver is cast to
 * SemanticsPropertyReceiver or DrawScope to match the kind, so each kind must be paired with the
 * matching modifier or the cast fails. Every call reads the state's current fields, so labels and
 * bars follow whatever the state holds at that moment.
 */
package app.visit;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChartActions implements Function1 {
    /**
     * Selects the branch in invoke: 0 play/pause label, 1 elapsed-time label, 2 bar chart, any
     * other value the microphone label.
     */
    public final int kind;
    public final RecordingState recording;

    public ChartActions(RecordingState recording, int kind) {
        super();
        this.kind = kind;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // The label names the action a tap would take, so a paused recording reads
                // "Resume".
                SemanticsPropertiesKt.setContentDescription(scope, this.recording.paused ? "Resume" : "Pause");
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                long elapsed = this.recording.elapsedMs;
                // Integer division gives whole minutes and leftover seconds: 125000 ms yields
                // 125000 / 60000 = 2 and (125000 / 1000) % 60 = 5, so "2 minutes and 5 seconds".
                String text = elapsed / 60000 + " minutes and " + (elapsed / 1000) % 60 + " seconds";
                SemanticsPropertiesKt.setContentDescription(scope, "Recorded " + text);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope canvas = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                float gap = canvas.getDensity() * 4;
                float width = Float.intBitsToFloat((int) (ComposeCalls.drawSize(canvas) >> 32));
                RecordingState state = this.recording;
                float available = width - ((state.levels.size() - 1) * gap);
                List levels = state.levels;
                // With n levels, only n − 1 gaps come out of the width. Example: width 200,
                // density 1, five levels gives available 200 − 16 = 184 and step 36.8, so bar i
                // starts at x = i · 40.8 and the last bar ends at 200. An empty list draws nothing
                // because the loop never runs.
                float step = available / levels.size();
                int i = 0;
                { Iterable $this$forEachIndexed$iv = levels;
                    Iterator iterator = $this$forEachIndexed$iv.iterator();
                    while (iterator.hasNext()) {
                    Object item$iv = iterator.next();
                    int index$iv = i;
                    int i$iv = index$iv;
                    i = i$iv + 1;
                    if (!(i$iv >= 0)) CollectionsKt.throwIndexOverflow();
                    float level = ((Number) item$iv).floatValue();
                    // The level is scaled by the float in the low half of drawSize(canvas) and
                    // never falls below canvas.getDensity() * 6, so a zero level still gets a bar.
                    float barHeight = Math.max(canvas.getDensity() * 6, Float.intBitsToFloat((int) (ComposeCalls.drawSize(canvas) & 0xFFFFFFFFL)) * level);
                    // Paused bars use sand; otherwise charcoal is passed through copyColor with
                    // 0.85f.
                    long barColor = state.paused ? ThemeColors.sand : ComposeCalls.copyColor(0.85f, ThemeColors.charcoal);
                    // Offset, size and corner radius are packed as two float bit patterns in one long
                    long offset = ((long) Float.floatToRawIntBits(index$iv * (step + gap)) << 32) | (Float.floatToRawIntBits((Float.intBitsToFloat((int) (ComposeCalls.drawSize(canvas) & 0xFFFFFFFFL)) - barHeight) / 2) & 0xFFFFFFFFL);
                    // Each bar is step wide and barHeight tall; the offset above sets its top to
                    // (height − barHeight) / 2, which centres it vertically.
                    long size = ((long) Float.floatToRawIntBits(step) << 32) | (Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL);
                    // A radius of step / 2 on both axes rounds each bar's ends completely.
                    long cornerRadius = ((long) Float.floatToRawIntBits(step / 2) << 32) | (Float.floatToRawIntBits(step / 2) & 0xFFFFFFFFL);
                    ComposeCalls.drawRoundRect(canvas, barColor, offset, size, cornerRadius, null, 240);
                }}
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                String micName = this.recording.micName;
                // An empty micName is read out as "Automatic", e.g. "Microphone: Automatic. Change
                // microphone".
                SemanticsPropertiesKt.setContentDescription(scope, "Microphone: " + (micName.length() == 0 ? "Automatic" : micName) + ". Change microphone");
                return Unit.INSTANCE;
            }
        }
    }
}
