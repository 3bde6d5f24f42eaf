package sk.o2.mojeo2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int MEDIA_CACHE_SIZE_MB = 100;
}
