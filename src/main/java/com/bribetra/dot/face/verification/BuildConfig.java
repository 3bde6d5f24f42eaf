package com.bribetra.dot.face.verification;

public final class BuildConfig {
}
