// Library code (Compose PopupPositionProvider) that R8 merged into AesGcmCipher. AesGcmCipher uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

import kotlin.jvm.functions.Function0;

final class AesGcmCipherLibrary {
    @Override
    public long a(j3.k_2 anchor, long outerSize, j3.m_2 direction, long innerSize) {
        long offset = ((j3.j_2) this.keyProvider.invoke()).a;
        // Packed longs hold x in the high 32 bits and y in the low 32 bits. For example, offset
        // 0x0000000500000003 adds 5 to anchor.a and 3 to anchor.b.
        int x = o0.p_2.m(anchor.a + (int) (offset >> 32), (int) (innerSize >> 32), (int) (outerSize >> 32), direction == j3.m_2.Ltr);
        // The y half is masked before the OR, so a negative y cannot sign-extend over x.
        return o0.p_2.m(anchor.b + (int) (offset & 0xffffffffL), (int) (innerSize & 0xffffffffL), (int) (outerSize & 0xffffffffL), true) & 0xffffffffL | (long) x << 32;
    }


}
