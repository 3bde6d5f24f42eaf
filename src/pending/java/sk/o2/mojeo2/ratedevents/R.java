package sk.o2.mojeo2.ratedevents;

public final class R {

    public static final class drawable {}

    public static final class string {}
}
