package com.bribetra.dot.face.eyegazeliveness;

public final class BuildConfig {
}
