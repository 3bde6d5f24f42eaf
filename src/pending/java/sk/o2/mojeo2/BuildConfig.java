package sk.o2.mojeo2;

public final class BuildConfig {
}
