package sk.o2.conductor;

public final class R {

    public static final class color {
    }

    public static final class interpolator {
    }
}
