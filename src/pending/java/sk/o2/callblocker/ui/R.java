package sk.o2.callblocker.ui;

public final class R {

    public static final class id {
    }
}
