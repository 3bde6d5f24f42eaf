package com.bribetra.dot.face.expressionneutral;

public final class BuildConfig {
}
