package sk.o2.mojeo2.bundling.management;

public final class R {

    public static final class drawable {
    }
}
