package sk.o2.mojeo2.promocodes;

public final class R {

    public static final class drawable {
    }
}
