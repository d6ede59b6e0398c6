/*
 * Immutable snapshot of a recording session. It holds active, paused, interrupted, stopped and
 * finishing flags, elapsed milliseconds, a list of level values, the current and available
 * microphones, an optional failure message, a visit id, a name and an optional SessionMeta. New
 * snapshots come from copyRecState, which takes a bit mask saying which fields to keep from an old
 * state, or from the four-argument constructor, which starts a fresh state with defaults. equals,
 * hashCode and toString cover all thirteen fields, so snapshots with equal values compare equal.
 */
package app.visit;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RecordingState {
    public final boolean active;
    public final boolean paused;
    public final boolean interrupted;
    public final boolean stopped;
    public final long elapsedMs;
    public final List levels;
    public final String micName;
    public final List mics;
    public final String failure;
    public final String visitId;
    public final String name;
    public final boolean finishing;
    public final SessionMeta finished;

    public RecordingState(boolean active, boolean paused, boolean interrupted, boolean stopped, long elapsedMs, List levels, String micName, List mics, String failure, String visitId, String name, boolean finishing, SessionMeta finished) {
        this.active = active;
        this.paused = paused;
        this.interrupted = interrupted;
        this.stopped = stopped;
        this.elapsedMs = elapsedMs;
        this.levels = levels;
        this.micName = micName;
        this.mics = mics;
        this.failure = failure;
        this.visitId = visitId;
        this.name = name;
        this.finishing = finishing;
        this.finished = finished;
    }

    /**
     * Each set mask bit keeps the old field and each clear bit takes the argument: 2 paused, 4
     * interrupted, 8 stopped, 16 elapsedMs, 32 levels, 64 micName, 128 mics, 256 failure, 1024
     * name, 2048 finishing, 4096 finished. active and visitId are always copied from state. With
     * mask 4094 (bits 2 through 2048), only finished changes, and it becomes null.
     */
    public static RecordingState copyRecState(RecordingState state, boolean paused, boolean interrupted, boolean stopped, long elapsedMs, ArrayList levels, String micName, ArrayList mics, String failure, String name, int mask) {
        boolean newPaused = (mask & 2) != 0 ? state.paused : paused;
        boolean newInterrupted = (mask & 4) != 0 ? state.interrupted : interrupted;
        boolean newStopped = (mask & 8) != 0 ? state.stopped : stopped;
        long newElapsed = (mask & 16) != 0 ? state.elapsedMs : elapsedMs;
        List newLevels = (mask & 32) != 0 ? state.levels : levels;
        String newMicName = (mask & 64) != 0 ? state.micName : micName;
        List newMics = (mask & 128) != 0 ? state.mics : mics;
        String newFailure = (mask & 256) != 0 ? state.failure : failure;
        String visitId = state.visitId;
        String newName = (mask & 1024) != 0 ? state.name : name;
        // There is no finishing argument: a clear 2048 bit sets it to true, so a copy can only
        // keep the flag or turn it on.
        boolean newFinishing = (mask & 2048) != 0 ? state.finishing : true;
        // finished has no argument either. It is kept when bit 4096 is set and becomes null
        // otherwise.
        SessionMeta newFinished = null;
        if ((mask & 4096) != 0) {
            newFinished = state.finished;
        }
        // These checks throw if levels, micName, mics or name ends up null, whether the value was
        // kept or passed in. failure and finished may be null.
        Intrinsics.checkNotNullParameter(newLevels, "levels");
        Intrinsics.checkNotNullParameter(newMicName, "micName");
        Intrinsics.checkNotNullParameter(newMics, "mics");
        Intrinsics.checkNotNullParameter(newName, "name");
        return new RecordingState(state.active, newPaused, newInterrupted, newStopped, newElapsed, newLevels, newMicName, newMics, newFailure, visitId, newName, newFinishing, newFinished);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecordingState)) return false;
        RecordingState other = (RecordingState) obj;
        if (this.active != other.active) return false;
        if (this.paused != other.paused) return false;
        if (this.interrupted != other.interrupted) return false;
        if (this.stopped != other.stopped) return false;
        if (this.elapsedMs != other.elapsedMs) return false;
        if (!Intrinsics.areEqual(this.levels, other.levels)) return false;
        if (!Intrinsics.areEqual(this.micName, other.micName)) return false;
        if (!Intrinsics.areEqual(this.mics, other.mics)) return false;
        if (!Intrinsics.areEqual(this.failure, other.failure)) return false;
        if (!Intrinsics.areEqual(this.visitId, other.visitId)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.finishing != other.finishing) return false;
        return Intrinsics.areEqual(this.finished, other.finished);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order equals compares them, using the multiplier 31 at each
        // step, so equal snapshots produce equal hashes.
        int flagsHash = (((Boolean.hashCode(this.active) * 31 + Boolean.hashCode(this.paused)) * 31 + Boolean.hashCode(this.interrupted)) * 31 + Boolean.hashCode(this.stopped)) * 31;
        int elapsedHash = (flagsHash + Long.hashCode(this.elapsedMs)) * 31;
        int micHash = ((this.levels.hashCode() + elapsedHash) * 31 + Objects.hashCode(this.micName)) * 31;
        int micsHash = (this.mics.hashCode() + micHash) * 31;
        int failureHash = (micsHash + (this.failure == null ? 0 : this.failure.hashCode())) * 31;
        int nameHash = (((failureHash + (this.visitId == null ? 0 : this.visitId.hashCode())) * 31 + Objects.hashCode(this.name)) * 31 + Boolean.hashCode(this.finishing)) * 31;
        return nameHash + (this.finished != null ? this.finished.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RecState(active=" + this.active + ", paused=" + this.paused + ", interrupted=" + this.interrupted + ", stopped=" + this.stopped + ", elapsedMs=" + this.elapsedMs + ", levels=" + this.levels + ", micName=" + this.micName + ", mics=" + this.mics + ", failure=" + this.failure + ", visitId=" + this.visitId + ", name=" + this.name + ", finishing=" + this.finishing + ", finished=" + this.finished + ")";
    }

    /**
     * Fresh state: active is true unless mask bit 1 is set. Bits 256, 512 and 4096 null out
     * failure, visitId and finished. Everything else starts idle. With mask 4096, for example,
     * active is true, failure and visitId are as given, and finished is null.
     */
    public RecordingState(String failure, String visitId, SessionMeta finished, int mask) {
        this((mask & 1) == 0, false, false, false, 0, defaultLevels(), "", CollectionsKt.emptyList(), (mask & 256) != 0 ? null : failure, (mask & 512) != 0 ? null : visitId, "", false, (mask & 4096) != 0 ? null : finished);
    }

    /**
     * Builds a new list of 36 entries, each 0.06f, so every fresh state starts with a full row of
     * equal levels.
     */
    private static ArrayList defaultLevels() {
        ArrayList levels = new ArrayList(36);
        for (int i = 0; i < 36; i++) {
            levels.add(Float.valueOf(0.06f));
        }
        return levels;
    }
}
