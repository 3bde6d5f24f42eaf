package com.bribetra.dot.face.detection.fast;

public final class BuildConfig {
}
