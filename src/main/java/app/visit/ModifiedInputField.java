package app.visit;

/**
 * Redraws SearchBar with the captured arguments. defaultFlags is passed through unchanged.
 */
public final class ModifiedInputField implements p5.e_2 {
    public final String testTag;
    public final p5.c_2 onValueChange;
    public final String placeholder;
    public final o1.r_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedInputField(String testTag, p5.c_2 onValueChange, String placeholder, o1.r_2 modifier, int changedFlags, int defaultFlags) {
        this.testTag = testTag;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c1.s_2 composer = (c1.s_2) obj;
        ((Integer) obj2).getClass();
        // The low bit of changedFlags is forced on, e.g. 8 becomes 9. The incoming int is not
        // used.
        VisitScreens.SearchBar(this.testTag, this.onValueChange, this.placeholder, this.modifier, composer, c1.b_2.z(this.changedFlags | 1), this.defaultFlags);
        return c5.l_2.a;
    }
}
