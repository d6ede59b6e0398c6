/*
 * Keeps one login token in a private SharedPreferences file, encrypted through AesGcmCipher with
 * an AES key held in the Android Keystore. saveToken encrypts the UTF-8 bytes and stores them as
 * Base64. getToken reverses that and drops a stored value it cannot decode or decrypt. clearToken
 * removes the value. secretKey creates the key when the fixed alias has none yet, and reuses it
 * after that.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.zalravio.sunnychart.SunnyApp;

import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class SessionStore {
    public final SharedPreferences prefs;
    public final AesGcmCipher sealer;

    public SessionStore(SunnyApp application) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = application.getSharedPreferences("session", 0);
        // The cipher gets the static secretKey method as its key source, not a key value.
        this.sealer = new AesGcmCipher(SessionStore::secretKey);
    }

    /**
     * The AES key of this install, made in the Android Keystore on first use and kept there. A
     * keystore that can't be reached gives SecureStorageException.
     */
    public static SecretKey secretKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before use; AndroidKeyStore takes null because it needs no
            // stream or password.
            keyStore.load(null);
            Key key = keyStore.getKey("sunnychart", null);
            // An existing key under the alias is reused, so tokens saved earlier stay readable.
            if (key != null) {
                return (SecretKey) key;
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // The key may only encrypt and decrypt, in GCM mode without padding, at 256 bits. It
            // stays in the keystore, so getKey finds it next time.
            generator.init(new KeyGenParameterSpec.Builder("sunnychart", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        } catch (Exception e) {
            // Any failure, from loading the store to generating the key, is wrapped in
            // SecureStorageException and thrown without a throws clause.
            throw sneakyThrow(new SecureStorageException(e));
        }
    }

    public final void clearToken() {
        // apply() writes to disk in the background, but the in-memory value is removed at once, so
        // a getToken right after already finds nothing.
        this.prefs.edit().remove("token").apply();
    }

    public final String getToken() {
        try {
            String token = null;
            String stored = this.prefs.getString("token", null);
            byte[] key = ClinicText.tokenBytes;
            AesGcmCipher cipher = this.sealer;
            Intrinsics.checkNotNullParameter(cipher, "sealer");
            if (stored != null) {
                try {
                    byte[] decoded = Base64.getDecoder().decode(stored);
                    Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                    // decrypt gets the same ClinicText.tokenBytes that saveToken passes to
                    // encrypt.
                    byte[] decrypted = cipher.decrypt(decoded, ClinicText.tokenBytes);
                    token = new String(decrypted, Charsets.UTF_8);
                } catch (Exception e) {
                    if (e instanceof SecureStorageException) {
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
     * Overwrites any earlier token. A null token fails on getBytes before anything is written, and
     * the write is applied in the background.
     */
    public final void saveToken(String token) throws SecureStorageException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SharedPreferences.Editor editor = this.prefs.edit();
        byte[] key = ClinicText.tokenBytes;
        AesGcmCipher cipher = this.sealer;
        Intrinsics.checkNotNullParameter(cipher, "sealer");
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] bytes = token.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String encoded = encoder.encodeToString(cipher.encrypt(bytes, ClinicText.tokenBytes));
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        editor.putString("token", encoded).apply();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
