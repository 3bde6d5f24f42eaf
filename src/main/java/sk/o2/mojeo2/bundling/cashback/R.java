package sk.o2.mojeo2.bundling.cashback;

public final class R {
    public static final class drawable {}
}
