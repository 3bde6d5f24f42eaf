package sk.o2.mojeo2.tariffchange.ui;

public final class R {

    public static final class drawable {
    }
}
