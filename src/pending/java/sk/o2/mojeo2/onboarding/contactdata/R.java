package sk.o2.mojeo2.onboarding.contactdata;

public final class R {

  public static final class drawable {
  }
}
