package sk.o2.mojeo2.bundling.shareddata;

public final class R {

    public static final class drawable {
    }
}
