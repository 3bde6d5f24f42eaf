package sk.o2.mojeo2.devicebudget;

public final class R {
    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class layout {
    }
}
