package sk.o2.mojeo2.about;

public final class R {
    public static final class id {
    }

    public static final class layout {
    }
}
