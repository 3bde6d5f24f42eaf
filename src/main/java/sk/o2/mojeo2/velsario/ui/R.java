package sk.o2.mojeo2.velsario.ui;

public final class R {
    public static final class drawable {
    }
}
