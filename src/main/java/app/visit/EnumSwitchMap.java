package app.visit;

/**
 * Switch table for the constants of {@link Mode}.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$visit$Mode;

    static {
        // Indexes are Mode ordinals: ordinal 1 maps to 1, ordinal 0 maps to 2, and any other
        // ordinal maps to 0.
        int[] map = new int[Mode.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$visit$Mode = map;
    }
}
