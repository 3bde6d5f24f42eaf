package sk.o2.mojeo2.draratec.ui;

public final class R {

    public static final class drawable {
    }
}
