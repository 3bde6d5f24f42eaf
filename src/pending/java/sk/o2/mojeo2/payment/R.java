package sk.o2.mojeo2.payment;

public final class R {

    public static final class drawable {
    }
}
