/*
 * Appends audio that arrives through a pipe to an encrypted file named audio in a visit's
 * directory, writing one record per read. drain reads the pipe and passes each read to writeChunk.
 * writeChunk encrypts the bytes with the store's cipher, binding them to the visit id and the
 * chunk's index, then writes a length header and the ciphertext and syncs the file. drain closes
 * only the pipe, so close must still be called to release the file.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;

import android.os.ParcelFileDescriptor;

import app.store.VisitStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class AudioWriter implements AutoCloseable {
    /**
     * Index of the next chunk this instance writes. It starts at 0 and is passed to
     * recordAssociatedData, so each record's encryption is tied to its position.
     */
    public int chunkCount;
    public final FileOutputStream stream;
    public final VisitStore store;
    public final String visitId;

    public AudioWriter(VisitStore visitStore, String visitId) {
        try {
            this.store = visitStore;
            this.visitId = visitId;
            // Append mode keeps any records already in the audio file, and new records follow
            // them.
            this.stream = new FileOutputStream(new File(visitStore.visitDirectory(visitId), "audio"), true);
        } catch (Throwable thrown) {
            // Any failure here, including an IOException, leaves the constructor unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeChunk(byte[] chunk, int length) throws SecureStorageException, IOException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A read of zero bytes writes nothing and leaves chunkCount unchanged.
        if (length > 0) {
            byte[] plain = Arrays.copyOf(chunk, length);
            Intrinsics.checkNotNullExpressionValue(plain, "copyOf(...)");
            byte[] encrypted = ((AesGcmCipher) this.store.cipher).encrypt(plain, VisitStore.recordAssociatedData(this.visitId, this.chunkCount));
            // Each chunk is prefixed with its plain length and encrypted length.
            byte[] header = ByteBuffer.allocate(8).putInt(length).putInt(encrypted.length).array();
            this.stream.write(header);
            this.stream.write(encrypted);
            // The sync runs before the index is advanced, so a counted chunk has reached the disk.
            // If the sync throws, chunkCount stays where it was.
            this.stream.getFD().sync();
            this.chunkCount++;
        }
    }

    /** Writes what the recorder sends through the pipe, a chunk per read, until the pipe ends. */
    public final void drain(ParcelFileDescriptor pipe) {
        try (InputStream input = new ParcelFileDescriptor.AutoCloseInputStream(pipe)) {
            byte[] buffer = new byte[8192];
            // read returns -1 when the pipe ends, which stops the loop.
            for (int n = input.read(buffer); n >= 0; n = input.read(buffer)) {
                writeChunk(buffer, n);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        this.stream.close();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
