package app.visit;

import android.content.SharedPreferences;

import com.zalravio.sunnychart.SunnyApp;

import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Keeps the token in the "session" preferences, encrypted with AesGcmCipher and stored as Base64
 * text.
 */
public final class SessionStore {
    public final SharedPreferences prefs;
    public final AesGcmCipher sealer;

    public SessionStore(SunnyApp application) {
        this.prefs = application.getSharedPreferences("session", 0);
        this.sealer = new AesGcmCipher(new b0.t1_2(5));
    }

    public final void clearToken() {
        this.prefs.edit().remove("token").apply();
    }

    /**
     * Returns null when nothing is stored or the stored value can't be decoded or decrypted.
     * SecureStorageException still propagates.
     */
    public final String getToken() {
        try {
            String token = null;
            String stored = this.prefs.getString("token", null);
            byte[] key = ClinicText.tokenBytes;
            AesGcmCipher cipher = this.sealer;
            q5.j_2.e(cipher, "sealer");
            if (stored != null) {
                try {
                    byte[] decoded = Base64.getDecoder().decode(stored);
                    q5.j_2.d(decoded, "decode(...)");
                    // This must use the same key bytes and charset as saveToken. Otherwise every
                    // stored token fails here and is removed.
                    byte[] decrypted = cipher.decrypt(decoded, ClinicText.tokenBytes);
                    token = new String(decrypted, y5.a_2.a);
                } catch (Exception e) {
                    if (e instanceof SecureStorageException) {
                        // Only SecureStorageException escapes; any other failure leaves token
                        // null.
                        throw e;
                    }
                }
            }
            // A stored token that cannot be read is dropped
            if (token == null && stored != null) {
                this.prefs.edit().remove("token").apply();
            }
            return token;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encrypts, Base64-encodes and stores the token under "token", replacing any earlier value.
     * apply() writes asynchronously.
     */
    public final void saveToken(String str) throws SecureStorageException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SharedPreferences.Editor editor = this.prefs.edit();
        byte[] key = ClinicText.tokenBytes;
        AesGcmCipher cipher = this.sealer;
        q5.j_2.e(cipher, "sealer");
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] bytes = str.getBytes(y5.a_2.a);
        q5.j_2.d(bytes, "getBytes(...)");
        String encoded = encoder.encodeToString(cipher.encrypt(bytes, ClinicText.tokenBytes));
        q5.j_2.d(encoded, "encodeToString(...)");
        editor.putString("token", encoded).apply();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
