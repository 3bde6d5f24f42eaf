package sk.o2.mojeo2.onboarding.exit;

public final class R {

    public static final class drawable {
    }
}
