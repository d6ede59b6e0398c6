package app.visit;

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

import kotlin.jvm.functions.Function0;

/**
 * keyProvider's result is cast to j3.j_2 in a() and to Key in encrypt and decrypt. The provider
 * must return the type that the called method casts to.
 */
public final class AesGcmCipher implements m3.e0_2 {
    public final Function0 keyProvider;

    public AesGcmCipher(Function0 keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public long a(j3.k_2 anchor, long outerSize, j3.m_2 direction, long innerSize) {
        long offset = ((j3.j_2) this.keyProvider.invoke()).a;
        // Packed longs hold x in the high 32 bits and y in the low 32 bits. For example, offset
        // 0x0000000500000003 adds 5 to anchor.a and 3 to anchor.b.
        int x = o0.p_2.m(anchor.a + (int) (offset >> 32), (int) (innerSize >> 32), (int) (outerSize >> 32), direction == j3.m_2.Ltr);
        // The y half is masked before the OR, so a negative y cannot sign-extend over x.
        return o0.p_2.m(anchor.b + (int) (offset & 0xffffffffL), (int) (innerSize & 0xffffffffL), (int) (outerSize & 0xffffffffL), true) & 0xffffffffL | (long) x << 32;
    }

    public byte[] decrypt(byte[] input, byte[] aad) {
        try {
            q5.j_2.e(aad, "aad");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            try {
                // The first 12 bytes of the input hold the IV.
                GCMParameterSpec spec = new GCMParameterSpec(128, input, 0, 12);
                // Mode 2 is Cipher.DECRYPT_MODE. The tag length is 128 bits, so the input must be
                // the 12-byte IV, then the ciphertext, then a 16-byte tag.
                cipher.init(2, (Key) keyProvider.invoke(), spec);
            } catch (ProviderException e) {
                throw new CryptoException(e);
            } catch (InvalidKeyException e2) {
                throw new CryptoException(e2);
            }
            // The AAD must equal the bytes given to encrypt, or doFinal throws
            // AEADBadTagException.
            cipher.updateAAD(aad);
            byte[] plaintext = cipher.doFinal(input, 12, input.length - 12);
            q5.j_2.d(plaintext, "doFinal(...)");
            return plaintext;
        } catch (Throwable thrown) {
            // Every other failure, checked ones included, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public byte[] encrypt(byte[] plaintext, byte[] aad) throws CryptoException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] combined;
        q5.j_2.e(aad, "aad");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider generates one, which
            // getIV reads back after init.
            cipher.init(1, (Key) keyProvider.invoke());
        } catch (ProviderException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e2) {
            throw new CryptoException(e2);
        }
        cipher.updateAAD(aad);
        byte[] iv = cipher.getIV();
        q5.j_2.d(iv, "getIV(...)");
        byte[] ciphertextAndTag = cipher.doFinal(plaintext);
        q5.j_2.d(ciphertextAndTag, "doFinal(...)");
        // Output is the IV followed by the ciphertext and tag.
        combined = Arrays.copyOf(iv, iv.length + ciphertextAndTag.length);
        System.arraycopy(ciphertextAndTag, 0, combined, iv.length, ciphertextAndTag.length);
        q5.j_2.b(combined);
        return combined;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
