package sk.o2.intent;

public final class R {

    public static final class attr {
    }
}
