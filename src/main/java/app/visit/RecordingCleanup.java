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
 * One suspend lambda for five cleanup jobs. All of them share syncManager and sessionId, and kind
 * picks the job.
 */
public final class RecordingCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final LocalCache syncManager;
    public final String sessionId;

    public RecordingCleanup(LocalCache patientSyncManager, String str, Continuation continuation, int i6) {
        super(2, continuation);
        this.kind = i6;
        this.syncManager = patientSyncManager;
        this.sessionId = str;
    }

    /**
     * The new instance copies kind, so it runs the same branch as this one.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i6 = this.kind;
        String str = this.sessionId;
        LocalCache patientSyncManager = this.syncManager;
        switch (i6) {
            case 0:
                return new RecordingCleanup(patientSyncManager, str, continuation, 0);
            case 1:
                return new RecordingCleanup(patientSyncManager, str, continuation, 1);
            case 2:
                return new RecordingCleanup(patientSyncManager, str, continuation, 2);
            case 3:
                return new RecordingCleanup(patientSyncManager, str, continuation, 3);
            default:
                return new RecordingCleanup(patientSyncManager, str, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i6 = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i6) {
            // Kinds 1 and 4 always return Unit. Kinds 0, 2 and 3 return whatever invokeSuspend
            // returns.
            case 0:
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
    public final Object invokeSuspend(Object obj) {
        try {
            int i6 = this.kind;
            Unit unit = Unit.INSTANCE;
            Boolean bool = null;
            String str = this.sessionId;
            LocalCache patientSyncManager = this.syncManager;
            switch (i6) {
                // The visit is rewritten only if it exists and has no owner. In that case the
                // two source values are stored and the saveMeta result is returned. Otherwise the
                // result is null.
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    VisitStore visitStore = patientSyncManager.abandoned;
                    SessionMeta saveMeta = visitStore.readVisit(str);
                    if (saveMeta != null) {
                        if (saveMeta.userId != null) {
                            saveMeta = null;
                        }
                        if (saveMeta != null) {
                            bool = visitStore.saveMeta(SessionMeta.copy(saveMeta, null, null, null, null,
                                    (String) patientSyncManager.remembered.invoke(),
                                    (String) patientSyncManager.rememberedSet.invoke(), null, null,
                                    13311));
                        }
                    }
                    return bool;
                }
                case 1:
                    ResultKt.throwOnFailure(obj);
                    ((VisitStore) patientSyncManager.abandoned).deleteVisit(str);
                    return unit;
                // Only a visit that exists and has a failure is rewritten. Otherwise the result is
                // null.
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    VisitStore visitStore2 = (VisitStore) patientSyncManager.abandoned;
                    SessionMeta saveMeta2 = visitStore2.readVisit(str);
                    if (saveMeta2 != null) {
                        if (saveMeta2.failure == null) {
                            saveMeta2 = null;
                        }
                        if (saveMeta2 != null) {
                            bool = visitStore2.saveMeta(SessionMeta.copy(saveMeta2, null, null, null, null,
                                    null, null, null, null, 8191));
                        }
                    }
                    return bool;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    VisitStore visitStore3 = (VisitStore) patientSyncManager.abandoned;
                    Function0 clock = (Function0) visitStore3.tertiary;
                    // Candidates are visits still marked "recording", excluding sessionId, which
                    // stays untouched.
                    ArrayList sent = visitStore3.listVisits().sent;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : sent) {
                        SessionMeta sessionMeta = (SessionMeta) obj3;
                        if (sessionMeta.state.equals("recording") && !sessionMeta.sessionId.equals(str)) {
                            arrayList.add(obj3);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        SessionMeta sessionMeta = (SessionMeta) it.next();
                        SessionMeta sessionMeta2;
                        try {
                            SunTimesCalculator readAudioRecords = visitStore3.readAudioRecords(sessionMeta.sessionId,
                                    null);
                            // Recordings with sunrise below 2048 are deleted and left out of the
                            // result list.
                            if (readAudioRecords.sunrise < 2048L) {
                                visitStore3.deleteVisit(sessionMeta.sessionId);
                                sessionMeta2 = null;
                            } else {
                                File visitDirectory = visitStore3.visitDirectory(sessionMeta.sessionId);
                                RandomAccessFile randomAccessFile = new RandomAccessFile(
                                        new File(visitDirectory, "audio"), "rw");
                                try {
                                    // setLength cuts the audio file down, or extends it, to
                                    // exactly sunset bytes before the metadata is saved.
                                    randomAccessFile.setLength(readAudioRecords.sunset);
                                } catch (Throwable th) {
                                    // Closes the file, keeping any close failure as suppressed,
                                    // and rethrows the original error.
                                    CloseableKt.closeFinally(randomAccessFile, th);
                                    throw th;
                                }
                                randomAccessFile.close();
                                sessionMeta2 = SessionMeta.copy(sessionMeta, null, null, null,
                                        (Long) clock.invoke(), null, null, readAudioRecords.state, null, 11515);
                                visitStore3.saveMeta(sessionMeta2);
                            }
                        } catch (Exception e) {
                            // Only AppointmentException marks a visit "damaged" and lets the loop
                            // continue. Any other exception aborts the whole cleanup.
                            if (!(e instanceof AppointmentException)) {
                                throw e;
                            }
                            sessionMeta2 = SessionMeta.copy(sessionMeta, null, null, null,
                                    (Long) clock.invoke(), null, null, null, "damaged", 7419);
                            visitStore3.saveMeta(sessionMeta2);
                        }
                        if (sessionMeta2 != null) {
                            arrayList2.add(sessionMeta2);
                        }
                    }
                    Iterable listWaitingVisits = visitStore3.listWaitingVisits();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : listWaitingVisits) {
                        SessionMeta sessionMeta3 = (SessionMeta) obj4;
                        // Visits with a failure are never expired here.
                        if (sessionMeta3.failure == null) {
                            // The clock is read per visit, and a missing finishedAt falls back to
                            // startedAt. 259200000 ms is 3 × 24 × 3600 × 1000. A gap of exactly
                            // that value is kept; one ms more is deleted.
                            long longValue2 = ((Number) ((Function0) visitStore3.tertiary).invoke()).longValue();
                            Long finishedAt = sessionMeta3.finishedAt;
                            // Waiting visits older than three days are discarded.
                            if (longValue2 - (finishedAt != null ? finishedAt.longValue() : sessionMeta3.startedAt)
                                    > 259200000L) {
                                arrayList3.add(obj4);
                            }
                        }
                    }
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        visitStore3.deleteVisit(((SessionMeta) it2.next()).sessionId);
                    }
                    // Holds the number of expired visits deleted plus the recovered recordings.
                    // Visits deleted for being too short are in neither.
                    return new CleanupResult(arrayList3.size(), arrayList2);
                }
                // Deletes every sent visit except sessionId, then every pending visit id,
                // including sessionId if it appears there.
                default: {
                    ResultKt.throwOnFailure(obj);
                    VisitStore visitStore4 = (VisitStore) patientSyncManager.abandoned;
                    VisitLists listVisits = visitStore4.listVisits();
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj4 : listVisits.sent) {
                        if (!((SessionMeta) obj4).sessionId.equals(str)) {
                            arrayList4.add(obj4);
                        }
                    }
                    Iterator it3 = arrayList4.iterator();
                    while (it3.hasNext()) {
                        visitStore4.deleteVisit(((SessionMeta) it3.next()).sessionId);
                    }
                    Iterator it4 = listVisits.pending.iterator();
                    while (it4.hasNext()) {
                        visitStore4.deleteVisit((String) it4.next());
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, checked or not, without wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
