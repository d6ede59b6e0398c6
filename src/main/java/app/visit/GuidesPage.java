package app.visit;

/** The guides page, opened from Settings; there is only one. */
public final class GuidesPage implements UiEvent {
    public static final GuidesPage INSTANCE = new GuidesPage();

    private GuidesPage() {
    }

    @Override
    public final String toString() {
        return "GuidesPage";
    }
}
