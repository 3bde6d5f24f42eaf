package sk.o2.facereco.attr;

public final class R {

    public static final class attr {
    }
}
