package sk.o2.compose;

public final class R {

    public static final class string {
    }
}
