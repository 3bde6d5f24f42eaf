package sk.o2.mojeo2.multisim.order;

public final class R {
    public static final class drawable {
    }
}
