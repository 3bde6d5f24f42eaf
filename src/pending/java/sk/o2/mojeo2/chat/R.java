package sk.o2.mojeo2.chat;

public final class R {

    public static final class drawable {
    }
}
