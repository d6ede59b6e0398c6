/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, binding each ciphertext to
 * caller-supplied associated data. Both methods ask keyProvider for the key on every call. They
 * wrap ProviderException and InvalidKeyException raised while initialising the cipher in
 * SecureStorageException. encrypt emits the IV followed by the ciphertext and tag, and decrypt
 * expects that same layout with a 12-byte IV.
 */
package app.visit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;


/**
 * AES-GCM with the key that keyProvider gives, and associated data that binds each ciphertext to
 * its place.
 */
public final class AesGcmCipher {
    /**
     * Invoked once per encrypt or decrypt call, and its result is cast to Key, so it must return a
     * Key each time.
     */
    public final Function0 keyProvider;

    public AesGcmCipher(Function0 keyProvider) {
        this.keyProvider = keyProvider;
    }

    public byte[] decrypt(byte[] input, byte[] aad) {
        try {
            Intrinsics.checkNotNullParameter(aad, "aad");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            try {
                // The first 12 bytes of the input hold the IV.
                GCMParameterSpec spec = new GCMParameterSpec(128, input, 0, 12);
                // Mode 2 is Cipher.DECRYPT_MODE. An input shorter than 12 bytes makes the
                // GCMParameterSpec constructor throw before init is reached.
                cipher.init(2, (Key) keyProvider.invoke(), spec);
            } catch (ProviderException e) {
                throw new SecureStorageException(e);
            } catch (InvalidKeyException e) {
                throw new SecureStorageException(e);
            }
            cipher.updateAAD(aad);
            // Example: a 33-byte input gives 21 bytes to doFinal, the last 16 of which are the
            // 128-bit tag, so 5 plaintext bytes come back. An aad that differs from the one used
            // to encrypt fails tag verification here.
            byte[] plaintext = cipher.doFinal(input, 12, input.length - 12);
            Intrinsics.checkNotNullExpressionValue(plaintext, "doFinal(...)");
            return plaintext;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, SecureStorageException and checked crypto
            // exceptions included, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public byte[] encrypt(byte[] plaintext, byte[] aad) throws SecureStorageException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] combined;
        Intrinsics.checkNotNullParameter(aad, "aad");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE. No parameter spec is passed, so the provider
            // generates the IV, and decrypt can read it back only if it is 12 bytes long.
            cipher.init(1, (Key) keyProvider.invoke());
        } catch (ProviderException e) {
            throw new SecureStorageException(e);
        } catch (InvalidKeyException e) {
            throw new SecureStorageException(e);
        }
        cipher.updateAAD(aad);
        // Must run after init, because the IV exists only once init has generated it.
        byte[] iv = cipher.getIV();
        Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
        byte[] ciphertextAndTag = cipher.doFinal(plaintext);
        Intrinsics.checkNotNullExpressionValue(ciphertextAndTag, "doFinal(...)");
        // Output is the IV followed by the ciphertext and tag.
        combined = Arrays.copyOf(iv, iv.length + ciphertextAndTag.length);
        System.arraycopy(ciphertextAndTag, 0, combined, iv.length, ciphertextAndTag.length);
        Intrinsics.checkNotNull(combined);
        return combined;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
