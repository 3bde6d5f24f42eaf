package sk.o2.formatter;

public final class R {

    public static final class string {
    }
}
