package sk.o2.mojeo2.onboarding.flow;

public final class R {
	public static final class drawable {
	}
}
