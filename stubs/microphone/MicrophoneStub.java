/*
 * Stand-in for the device's microphone, which this machine lacks: Robolectric's MediaRecorder
 * keeps its settings but writes nothing. Registered in robolectric.properties as the recorder's
 * shadow. While started and not paused it writes bytes at the configured bit rate, by the device
 * clock, into its output file descriptor; it stops writing on pause and closes on release. Its
 * level is that of a voice while an input device is attached, else silence. Input devices come
 * from Robolectric's ShadowAudioManager.
 *
 * Pipe: Robolectric's ParcelFileDescriptor.createPipe is a plain file, whose reader finds its end
 * at once; here it is a named pipe, so the reader waits for the recorder as on a device.
 */
package microphone;

import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(MediaRecorder.class)
public class MicrophoneStub extends ShadowMediaRecorder {
    /** The named pipe behind each write end that createPipe gave. */
    static final Map<FileDescriptor, File> PIPES = new ConcurrentHashMap<>();

    private FileOutputStream out;
    private Thread writer;
    private volatile boolean started;
    private volatile boolean paused;
    private long last;
    private long recordedMs;
    private long written;
    private static final byte[] SOUND = new byte[4096];

    static {
        Arrays.fill(SOUND, (byte) 0x55);
    }

    /** Bytes written since start, for the tests. */
    public synchronized long bytesWritten() { return written; }

    @Implementation
    protected void setOutputFile(FileDescriptor fd) {
        super.setOutputFile(fd);
        // The recorder keeps its own descriptor, as the caller may close its copy.
        File pipe = PIPES.remove(fd);
        try {
            out = pipe != null ? new FileOutputStream(pipe) : new FileOutputStream(fd);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void start() {
        super.start();
        last = SystemClock.uptimeMillis();
        started = true;
        writer = new Thread(this::write, "microphone-stub");
        writer.setDaemon(true);
        writer.start();
    }

    private void write() {
        while (started) {
            record();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Writes what was heard since the last call, by the device clock. */
    private synchronized void record() {
        if (!started) return;
        long now = SystemClock.uptimeMillis();
        if (!paused) recordedMs += now - last;
        last = now;
        long due = recordedMs * getAudioEncodingBitRate() / 8000 - written;
        try {
            for (long n = due; n > 0; n -= SOUND.length) {
                out.write(SOUND, 0, (int) Math.min(n, SOUND.length));
            }
            written += Math.max(due, 0);
        } catch (IOException e) {
            started = false;
        }
    }

    @Implementation
    protected void pause() {
        record();
        paused = true;
    }

    @Implementation
    protected void resume() {
        record();
        paused = false;
    }

    @Implementation
    protected int getMaxAmplitude() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        boolean hears = started && !paused && audio.getDevices(AudioManager.GET_DEVICES_INPUTS).length > 0;
        return hears ? 12000 : 0;
    }

    @Implementation
    protected void stop() {
        super.stop();
        stopWriting();
    }

    @Implementation
    protected void release() {
        super.release();
        stopWriting();
        try {
            if (out != null) out.close();
        } catch (IOException ignored) {
        }
        out = null;
    }

    private void stopWriting() {
        record();
        started = false;
        try {
            if (writer != null) writer.join();
        } catch (InterruptedException ignored) {
        }
    }

    /** ParcelFileDescriptor with a real pipe: a named pipe, made by the system's mkfifo. */
    @Implements(ParcelFileDescriptor.class)
    public static class Pipe extends ShadowParcelFileDescriptor {
        @Implementation
        protected static ParcelFileDescriptor[] createPipe() throws IOException {
            File fifo = new File(System.getProperty("java.io.tmpdir"), "pipe-" + UUID.randomUUID());
            try {
                if (new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor() != 0) {
                    throw new IOException("mkfifo failed");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            fifo.deleteOnExit();
            // The write end opens first: read-write, it doesn't wait for a reader, and the read
            // end then finds a writer.
            ParcelFileDescriptor write = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_WRITE);
            ParcelFileDescriptor read = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_ONLY);
            PIPES.put(write.getFileDescriptor(), fifo);
            return new ParcelFileDescriptor[] {read, write};
        }
    }
}
