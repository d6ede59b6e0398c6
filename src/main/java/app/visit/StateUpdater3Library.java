// Library code (Compose runtime-saveable SaveableHolder.update, the rememberSaveable holder, kind 2) that R8
// merged into StateUpdater3. StateUpdater3 uses the real library, so this stays out of the build (see pom.xml).

package app.visit;

final class StateUpdater3Library {
    /**
     * Stores the holder, box, state, key text, value and array for kind 2; invoke reads them back
     * from these generic fields by cast.
     */
    public StateUpdater3
            (l1.a_2 holder, l1.i_2 box, l1.e_2 state, String str, Object value, Object[] objArr) {
        this.kind = 2;
        this.first = holder;
        this.second = box;
        this.stateRef = state;
        this.text = str;
        this.third = value;
        this.fourth = objArr;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 2:
                l1.a_2 holder = (l1.a_2) this.first;
                l1.i_2 box = (l1.i_2) this.second;
                l1.e_2 state = (l1.e_2) this.stateRef;
                Object[] it = (Object[]) this.fourth;
                // changed turns true when holder.e isn't this exact state instance or when
                // q5.j_2.a(old key, new key) returns false. Box, value and array are stored on
                // every call without counting as a change.
                boolean changed = false;
                if (holder.e != state) {
                    holder.e = state;
                    changed = true;
                }
                String key2 = holder.f;
                String newKey = this.text;
                if (!q5.j_2.a(key2, newKey)) {
                    holder.f = newKey;
                    changed = true;
                }
                holder.d = box;
                holder.g = this.third;
                holder.h = it;
                a4.h_2 entry = holder.i;
                // Only an existing holder.i together with a change leads to E(), clearing holder.i
                // and calling holder.a(). Without holder.i, nothing runs past the stores.
                if (entry != null && changed) {
                    entry.E();
                    holder.i = null;
                    holder.a();
                }
                break;
        }
        return c5.l_2.a;
    }
}
