package sk.o2.mojeo2.esim;

public final class R {
    public static final class drawable {
    }

}
