package sk.o2.mojeo2.trackedorder.ui;

public final class R {

    public static final class drawable {
    }
}
