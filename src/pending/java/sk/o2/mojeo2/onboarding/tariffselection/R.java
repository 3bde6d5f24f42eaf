package sk.o2.mojeo2.onboarding.tariffselection;

public final class R {

    public static final class drawable {
    }
}
