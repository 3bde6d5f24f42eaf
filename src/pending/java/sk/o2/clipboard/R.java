package sk.o2.clipboard;

public final class R {

    public static final class string {
    }
}
