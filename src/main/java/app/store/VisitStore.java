package app.store;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import app.visit.AesGcmCipher;
import app.visit.AppException;
import app.visit.AppointmentException;
import app.visit.AppointmentScreens;
import app.visit.ItemComparator;
import app.visit.SecureStorageException;
import app.visit.SessionMeta;
import app.visit.SunTimesCalculator;
import app.visit.VisitLists;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * Stores visits as encrypted files, one directory per visit.
 */
public final class VisitStore {

    public static VisitStore sharedInstance;

    public Object directory;

    public Object cipher;

    public Object clock;

    public VisitStore(Object directory, Object cipher, Object clock) {
        this.directory = directory;
        this.cipher = cipher;
        this.clock = clock;
    }

    /**
     * Checks that the number of audio records matches the count saved in
     * the visit's metadata.
     */
    public static void checkRecordCount(SessionMeta meta, SunTimesCalculator result) {
        try {
            // Metadata without a saved count skips the check. Any mismatch raises
            // AppointmentException, including records dropped by a truncated tail in
            // readAudioRecords.
            if (meta.records != null && result.state != meta.records) {
                throw new AppointmentException(result.state + " of " + meta.records + " records");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The additional bytes bound to each recorded item. The visit id
     * and index keep an item with a modified content from being
     * replayed on a different visit or position.
     */
    public static byte[] recordAssociatedData(String visitId, int index) {
        // For index 3, the bytes are the id followed by "#3".
        return (visitId + "#" + index).getBytes(StandardCharsets.UTF_8);
    }

    public List listWaitingVisits() {
        // Visits whose metadata can't be read never appear, since only the readable list is
        // filtered.
        List<SessionMeta> sent = listVisits().sent;
        ArrayList waitingVisits = new ArrayList();
        int size = sent.size();
        for (int i = 0; i < size; i++) {
            SessionMeta meta = sent.get(i);
            if (meta.state.equals("waiting")) {
                waitingVisits.add(meta);
            }
        }
        return CollectionsKt.sortedWith(waitingVisits, new ItemComparator(1));
    }

    /**
     * Writes the metadata of a visit. Returns false if the visit's
     * directory doesn't exist. One save at a time: two would move each
     * other's temporary file.
     */
    public synchronized boolean saveMeta(SessionMeta meta) {
        try {
            Intrinsics.checkNotNullParameter(meta, "meta");
            String id = meta.sessionId;

            File visitDir = this.visitDirectory(id);
            // A missing directory means nothing is written, not even the temporary file.
            if (! visitDir.isDirectory()) {
                return false;
            }

            /* The save is made to a temporary file, that is then moved
               to the final path by a rename: thereby avoiding ending up
               with a half written file on the disk. */
            File tempFile = new File(visitDir, "meta.tmp");
            FileOutputStream output = new FileOutputStream(tempFile);
            try {
                /* The visit id is passed as associated data, so the stored
                   metadata can't be opened under another visit's id. */
                byte[] encrypted = ((AesGcmCipher) this.cipher).encrypt(meta.toBytes(), id.getBytes(StandardCharsets.UTF_8));
                output.write(encrypted);
                // The data is forced to disk before the rename, so the final name never points at
                // content that was not yet written out.
                output.getFD().sync();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(output, e);
                }
            }
            output.close();

            // If the visit has been deleted in the meantime:
            if (! visitDir.isDirectory()) {
                tempFile.delete();
                return false;
            }

            File metaFile = new File(visitDir, "meta");
            // Only a successful rename makes the new metadata visible. readVisit never reads
            // meta.tmp.
            if (! tempFile.renameTo(metaFile)) {
                throw new IllegalStateException("could not save the visit");
            }

            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Deletes the directory of a visit with all its content.
     */
    public void deleteVisit(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // visitDirectory rejects a bad id before anything is removed.
        File visitDir = this.visitDirectory(id);
        FilesKt.deleteRecursively(visitDir);
    }

    /**
     * Returns the directory of the specified visit. The id is
     * controlled: it can't be used to get an arbitrary directory.
     *
     * @throws IllegalArgumentException if the id is not valid
     */
    public File visitDirectory(String id) {
        File visitDir = new File((File) this.directory, id);
        // A valid value is built of hexadecimal digits and dashes.
        // This way, it can't be used to point to an arbitrary place
        // in the file system.
        Pattern pattern = Pattern.compile("[0-9a-f-]{36}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // matches() needs the whole id to fit: exactly 36 characters, lowercase only. Ids in
        // uppercase, or containing "/" or "..", are refused.
        if (!pattern.matcher(id).matches()) {
            throw new IllegalArgumentException("bad visit id");
        }
        return visitDir;
    }

    /**
     * Lists the stored visits, and the ids of the visits whose metadata
     * couldn't be read.
     */
    public VisitLists listVisits() {
        ArrayList sentVisits = new ArrayList();
        ArrayList corruptedVisits = new ArrayList();

        File[] files = ((File) this.directory).listFiles();
        // listFiles gives null when the root is missing or can't be read, and that is treated as
        // no visits.
        if (files == null) {
            files = new File[0];
        }
        ArrayList visitDirs = new ArrayList();
        for (File file : files) {
            if (file.isDirectory()) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                Pattern pattern = Pattern.compile("[0-9a-f-]{36}");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // Only directories named like a valid id are considered. Other entries are skipped
                // silently and never reported as corrupted.
                if (pattern.matcher(name).matches()) {
                    visitDirs.add(file);
                }
            }
        }
        for (Object entry : visitDirs) {
            File visitDir = (File) entry;
            try {
                if (false) {
                    throw (AppException) null;
                }
                String id = visitDir.getName();
                Intrinsics.checkNotNullExpressionValue(id, "getName(...)");
                SessionMeta meta = this.readVisit(id);
                if (meta != null) {
                    sentVisits.add(meta);
                } else {
                    String name = visitDir.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    corruptedVisits.add(name);
                }
            } catch (AppException unused) {
                String name = visitDir.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                corruptedVisits.add(name);
            }
        }
        return new VisitLists(sentVisits, corruptedVisits);
    }

    public SessionMeta readVisit(String id) {
        try {
            Intrinsics.checkNotNullParameter(id, "id");
            File metaFile = new File(this.visitDirectory(id), "meta");
            // A missing metadata file gives null instead of an exception. listVisits treats both
            // as a corrupted visit.
            if (! metaFile.exists()) {
                // null == corrupted visit
                return null;
            }

            FileInputStream input = new FileInputStream(metaFile);
            byte[] fileData;
            try {
                // The length is only a hint, because the file may grow or shrink while it is read.
                // Both cases are handled below.
                long longLength = metaFile.length();
                // 2147483647 is Integer.MAX_VALUE, the largest length the int cast below can hold.
                if (longLength > 2147483647L) {
                    throw new OutOfMemoryError("File " + metaFile + " is too big (" + longLength + " bytes) to fit in memory.");
                }
                int length = (int) longLength;
                fileData = new byte[length];

                int remaining = length;
                int offset = 0;
                // read may return fewer bytes than asked, so it loops until the expected length is
                // filled or the stream ends.
                while (remaining > 0) {
                    int read = input.read(fileData, offset, remaining);
                    if (read < 0) break;

                    remaining -= read;
                    offset += read;
                }

                // A file that shrank leaves remaining above 0, and the array is cut to the bytes
                // actually read.
                if (remaining > 0) {
                    fileData = Arrays.copyOf(fileData, offset);
                    Intrinsics.checkNotNullExpressionValue(fileData, "copyOf(...)");
                } else {
                    // A full array may still not be the whole file, so one extra byte probes for
                    // data added after length() was taken. For example, length 100 with 150 bytes
                    // present reads 100 bytes into the array and 50 into the buffer, giving
                    // newLength 150.
                    int nextByte = input.read();
                    if (nextByte != -1) {
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(8193);
                        byteStream.write(nextByte);
                        byte[] copyBuffer = new byte[8192];
                        for (int n = input.read(copyBuffer); n >= 0; n = input.read(copyBuffer)) {
                            byteStream.write(copyBuffer, 0, n);
                        }
                        int newLength = byteStream.size() + length;
                        // The int sum wraps to a negative value past Integer.MAX_VALUE, which is
                        // how overflow is caught here.
                        if (newLength < 0) {
                            throw new OutOfMemoryError("File " + metaFile + " is too big to fit in memory.");
                        }
                        byte[] tail = byteStream.toByteArray();
                        fileData = Arrays.copyOf(fileData, newLength);
                        Intrinsics.checkNotNullExpressionValue(fileData, "copyOf(...)");
                        System.arraycopy(tail, 0, fileData, length, byteStream.size());
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(input, e);
                }
            }
            input.close();

            try {
                if (false) {
                    throw (SecureStorageException) null;
                }
                AesGcmCipher cipher = (AesGcmCipher) this.cipher;
                byte[] idData = id.getBytes(StandardCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(idData, "getBytes(...)");
                // The visit id is the associated data, as in saveMeta, so a metadata file copied
                // into another visit's directory fails to decrypt.
                byte[] decrypted = cipher.decrypt(fileData, idData);
                return AppointmentScreens.parseRecordingSession(decrypted);
            } catch (SecureStorageException e) {
                throw e;
            } catch (Exception other) {
                throw new AppException("visit " + id + " can't be opened");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the audio records of a visit, passes each decrypted record to
     * the consumer and returns the record count, the decrypted size and
     * the size read from the file. Empty if the visit has no audio file.
     */
    public SunTimesCalculator readAudioRecords(String id, Consumer<byte[]> consume) {
        try {
            File visitDir = this.visitDirectory(id);
            File audioFile = new File(visitDir, "audio");
            if (! audioFile.exists()) {
                // Return the default "empty" object.
                return new SunTimesCalculator(0, 0L, 0L);
            }

            FileInputStream stream = new FileInputStream(audioFile);
            BufferedInputStream buffered = new BufferedInputStream(stream, 8192);
            long plainTotal = 0L;
            long fileSize = 0;
            int count = 0;
            try {
                while (true) {
                    byte[] header = buffered.readNBytes(8);
                    // Fewer than 8 header bytes end the reading without an error.
                    if (header.length < 8) {
                        break;
                    }
                    ByteBuffer wrapped = ByteBuffer.wrap(header);
                    // The header is two big-endian ints, the ByteBuffer default order: the plain
                    // length, then the encrypted length.
                    int plain = wrapped.getInt();
                    int enc = wrapped.getInt();
                    // Check the header before reading the record.
                    if (plain <= 0 || enc <= 28 || enc > 1048576) {
                        throw new AppointmentException("bad record header at " + count);
                    }
                    byte[] payload = buffered.readNBytes(enc);
                    // A payload shorter than enc means the stream ended. That record is not
                    // counted, so count, the plain total and the file size all stop before it.
                    if (payload.length < enc) {
                        // A truncated last record ends the reading.
                        break;
                    }
                    byte[] clear;
                    try {
                        if (false) {
                            throw (SecureStorageException) null;
                        }
                        // The associated data carries the record's position counted from 0, so
                        // records open only in file order. A record moved to another index, or
                        // copied from another visit, fails to decrypt.
                        clear = ((AesGcmCipher) this.cipher).decrypt(payload, recordAssociatedData(id, count));
                    } catch (SecureStorageException e) {
                        throw e;
                    } catch (Exception innerException) {
                        throw new AppointmentException("record " + count + " can't be opened");
                    }
                    // A header that passes the bounds check but gives the wrong plain length is
                    // still rejected here.
                    if (clear.length != plain) {
                        throw new AppointmentException("record " + count + " has the wrong length");
                    }
                    // With a null consumer every record is still decrypted and checked, only to be
                    // counted.
                    if (consume != null) {
                        consume.accept(clear);
                    }
                    count++;
                    plainTotal += (long) clear.length;
                    // Each record takes its 8 header bytes plus its encrypted bytes. Two records
                    // of 100 and 60 encrypted bytes give 8 + 100 + 8 + 60 = 176.
                    fileSize += 8 + (long) enc;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(buffered, e);
                }
            }
            // Closes the whole stack.
            buffered.close();
            return new SunTimesCalculator(count, plainTotal, fileSize);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write "throw sneakyThrow(e)". The method itself
        // never returns.
        throw (T) thrown;
    }
}
