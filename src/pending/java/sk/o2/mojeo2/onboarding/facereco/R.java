package sk.o2.mojeo2.onboarding.facereco;

public final class R {

    public static final class color {
    }

    public static final class drawable {
    }

    public static final class string {
    }
}
