package sk.o2.mojeo2.registeredcard;

public final class R {
  public static final class drawable {
  }
}
