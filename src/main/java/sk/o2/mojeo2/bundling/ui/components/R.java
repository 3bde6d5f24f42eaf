package sk.o2.mojeo2.bundling.ui.components;

public final class R {

    public static final class drawable {
    }
}
