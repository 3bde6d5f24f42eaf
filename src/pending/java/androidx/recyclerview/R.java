package androidx.recyclerview;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {
        public static final int[] a = {16842948, 16842987, 16842993, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903854, 2130904222, 2130904303, 2130904324};
    }
}
