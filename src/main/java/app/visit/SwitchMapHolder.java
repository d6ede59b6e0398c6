package app.visit;

public abstract class SwitchMapHolder {

    // Maps Stage ordinals to the case labels of switches over Stage.
    public static final int[] $SwitchMap$app$visit$Stage;

    static {
        // Stage ordinal 1 maps to label 1, ordinal 0 to label 2, and ordinal 3 to label 3. Ordinal
        // 2 and any later ordinal stay 0 and match no case.
        int[] map = new int[Stage.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$visit$Stage = map;
    }
}
