package com.bluelinelabs.conductor.viewpager;

public final class BuildConfig {
}
