package sk.o2.stories.ui;

public final class R {

    public static final class drawable {
    }

    public static final class string {
    }
}
