package sk.o2.auth.uiflow;

public final class R {

    public static final class attr {
    }
}
