/*
 * Runs visit-storage maintenance as coroutine bodies: create clones the lambda with the same kind,
 * outbox and sessionId, and invoke runs the clone's invokeSuspend at once. No body suspends, so
 * each runs to completion on the calling thread and returns its result directly. Every job reaches
 * storage through outbox.store, reading visit metadata, rewriting it with SessionMeta.copy and
 * saveMeta, or deleting visits. sessionId names the visit a job acts on or, in kinds 3 and 4, the
 * visit it leaves alone.
 */
package app.visit;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;

import app.store.VisitStore;

/**
 * One suspend lambda for five cleanup jobs. All of them share outbox and sessionId, and kind
 * picks the job.
 */
public final class RecordingCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Supplies store, plus the userId and clinicId functions that kind 0 calls for the rewritten
     * visit.
     */
    public final LocalCache outbox;
    /**
     * The visit that kinds 0, 1 and 2 act on; kinds 3 and 4 spare the sent visit with this id.
     */
    public final String sessionId;

    public RecordingCleanup(LocalCache outbox, String sessionId, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.outbox = outbox;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        String sessionId = this.sessionId;
        LocalCache outbox = this.outbox;
        switch (kind) {
            case 0:
                return new RecordingCleanup(outbox, sessionId, continuation, 0);
            case 1:
                return new RecordingCleanup(outbox, sessionId, continuation, 1);
            case 2:
                return new RecordingCleanup(outbox, sessionId, continuation, 2);
            case 3:
                return new RecordingCleanup(outbox, sessionId, continuation, 3);
            default:
                return new RecordingCleanup(outbox, sessionId, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // A fresh clone is made for each call, so this instance's coroutine state is not
                // reused. Kinds 1 and 4 drop the body's result and return Unit, which is what
                // those bodies return anyway.
                return ((RecordingCleanup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                RecordingCleanup recordingCleanup = (RecordingCleanup) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                recordingCleanup.invokeSuspend(unit);
                return unit;
            case 2:
                return ((RecordingCleanup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((RecordingCleanup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                RecordingCleanup recordingCleanup2 = (RecordingCleanup) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                recordingCleanup2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Boolean saved = null;
            String sessionId = this.sessionId;
            LocalCache outbox = this.outbox;
            switch (kind) {
                // The visit is rewritten only if it exists and has no owner. In that case the
                // two source values are stored and the saveMeta result is returned. Otherwise the
                // result is null.
                case 0: {
                    // Rethrows the failure when the resumed result is a failed Result; every
                    // branch begins this way.
                    ResultKt.throwOnFailure($result);
                    VisitStore visitStore = outbox.store;
                    SessionMeta meta = visitStore.readVisit(sessionId);
                    if (meta != null) {
                        // An owned visit is turned into null, so the single check below skips both
                        // the missing and the owned case.
                        if (meta.userId != null) {
                            meta = null;
                        }
                        if (meta != null) {
                            saved = visitStore.saveMeta(SessionMeta.copy(meta, null, null, null, null,
                                    (String) outbox.userId.invoke(),
                                    (String) outbox.clinicId.invoke(), null, null,
                                    13311));
                        }
                    }
                    return saved;
                }
                case 1:
                    ResultKt.throwOnFailure($result);
                    outbox.store.deleteVisit(sessionId);
                    return unit;
                case 2: {
                    ResultKt.throwOnFailure($result);
                    VisitStore visitStore = outbox.store;
                    SessionMeta meta = visitStore.readVisit(sessionId);
                    if (meta != null) {
                        // Only a visit that carries a failure is rewritten with copy mask 8191 and
                        // saved; a missing visit or one without a failure yields null.
                        if (meta.failure == null) {
                            meta = null;
                        }
                        if (meta != null) {
                            saved = visitStore.saveMeta(SessionMeta.copy(meta, null, null, null, null,
                                    null, null, null, null, 8191));
                        }
                    }
                    return saved;
                }
                case 3: {
                    ResultKt.throwOnFailure($result);
                    VisitStore visitStore = outbox.store;
                    Function0 clock = (Function0) visitStore.clock;
                    ArrayList sent = visitStore.listVisits().sent;
                    ArrayList candidates = new ArrayList();
                    for (Object item : sent) {
                        SessionMeta sessionMeta = (SessionMeta) item;
                        // Candidates are visits still in state recording, except the one named by
                        // sessionId, which this job leaves untouched.
                        if (sessionMeta.state.equals("recording") && !sessionMeta.sessionId.equals(sessionId)) {
                            candidates.add(item);
                        }
                    }
                    ArrayList recovered = new ArrayList();
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        SessionMeta sessionMeta = (SessionMeta) iterator.next();
                        SessionMeta recoveredMeta;
                        try {
                            SunTimesCalculator audioRecords = visitStore.readAudioRecords(sessionMeta.sessionId,
                                    null);
                            // A sunrise below 2048 means the visit is deleted and not reported.
                            // Otherwise the audio file is cut to sunset bytes, and the metadata is
                            // saved with the clock time and the state taken from the records.
                            if (audioRecords.sunrise < 2048L) {
                                visitStore.deleteVisit(sessionMeta.sessionId);
                                recoveredMeta = null;
                            } else {
                                File visitDirectory = visitStore.visitDirectory(sessionMeta.sessionId);
                                RandomAccessFile randomAccessFile = new RandomAccessFile(
                                        new File(visitDirectory, "audio"), "rw");
                                // On failure the file is closed with the original error kept as
                                // primary, and the error is rethrown; on success it is closed
                                // right after.
                                try {
                                    randomAccessFile.setLength(audioRecords.sunset);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(randomAccessFile, th);
                                    throw th;
                                }
                                randomAccessFile.close();
                                recoveredMeta = SessionMeta.copy(sessionMeta, null, null, null,
                                        (Long) clock.invoke(), null, null, audioRecords.state, null, 11515);
                                visitStore.saveMeta(recoveredMeta);
                            }
                        } catch (Exception e) {
                            // Only AppointmentException marks the visit damaged, stamped with the
                            // clock time, and lets the loop go on; any other exception ends the
                            // whole job.
                            if (!(e instanceof AppointmentException)) {
                                throw e;
                            }
                            recoveredMeta = SessionMeta.copy(sessionMeta, null, null, null,
                                    (Long) clock.invoke(), null, null, null, "damaged", 7419);
                            visitStore.saveMeta(recoveredMeta);
                        }
                        // recovered therefore holds both truncated and damaged visits, but never
                        // deleted ones.
                        if (recoveredMeta != null) {
                            recovered.add(recoveredMeta);
                        }
                    }
                    Iterable waitingVisits = visitStore.listWaitingVisits();
                    ArrayList expired = new ArrayList();
                    for (Object item : waitingVisits) {
                        SessionMeta meta = (SessionMeta) item;
                        // Waiting visits that carry a failure are never expired. Age counts from
                        // finishedAt, or from startedAt when finishedAt is null. Example: a visit
                        // started four days ago and never finished is over the limit, so it is
                        // deleted.
                        if (meta.failure == null) {
                            // The clock is read again for each waiting visit instead of once per
                            // job.
                            long now = ((Number) ((Function0) visitStore.clock).invoke()).longValue();
                            Long finishedAt = meta.finishedAt;
                            // Waiting visits older than three days are discarded.
                            if (now - (finishedAt != null ? finishedAt.longValue() : meta.startedAt)
                                    > 259200000L) {
                                expired.add(item);
                            }
                        }
                    }
                    Iterator expiredIterator = expired.iterator();
                    while (expiredIterator.hasNext()) {
                        visitStore.deleteVisit(((SessionMeta) expiredIterator.next()).sessionId);
                    }
                    // The result pairs the number of expired visits deleted with the list of
                    // recovered metadata.
                    return new CleanupResult(expired.size(), recovered);
                }
                default: {
                    ResultKt.throwOnFailure($result);
                    VisitStore visitStore = outbox.store;
                    VisitLists lists = visitStore.listVisits();
                    // Clears storage down to one visit: every sent visit other than sessionId is
                    // deleted, then every id in pending, whether or not it equals sessionId.
                    ArrayList others = new ArrayList();
                    for (Object item : lists.sent) {
                        if (!((SessionMeta) item).sessionId.equals(sessionId)) {
                            others.add(item);
                        }
                    }
                    Iterator otherIterator = others.iterator();
                    while (otherIterator.hasNext()) {
                        visitStore.deleteVisit(((SessionMeta) otherIterator.next()).sessionId);
                    }
                    Iterator pendingIterator = lists.pending.iterator();
                    while (pendingIterator.hasNext()) {
                        visitStore.deleteVisit((String) pendingIterator.next());
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Any error, checked or not, leaves invokeSuspend unchanged through sneakyThrow, so
            // callers see the original exception.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
