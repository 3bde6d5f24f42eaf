package sk.o2.facereco;

public final class R {

    public static final class raw {
    }
}
