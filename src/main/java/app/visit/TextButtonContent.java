package app.visit;

/**
 * Redraws ProcessingScreen with the captured title, enabled state and both actions.
 */
public final class TextButtonContent implements p5.e_2 {
    public final String title;
    public final boolean enabled;
    public final p5.a_2 primaryAction;
    public final p5.a_2 secondaryAction;
    public final int changedFlags;

    public TextButtonContent(String title, boolean enabled, p5.a_2 primaryAction, p5.a_2 secondaryAction, int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c1.s_2 composer = (c1.s_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is always forced on first, so flags 4 become 5 and 5 stay 5.
        int iUpdateChangedFlags = c1.b_2.z(this.changedFlags | 1);
        AppointmentScreens.ProcessingScreen(this.title, this.enabled, this.primaryAction, this.secondaryAction, composer, iUpdateChangedFlags);
        return c5.l_2.a;
    }
}
