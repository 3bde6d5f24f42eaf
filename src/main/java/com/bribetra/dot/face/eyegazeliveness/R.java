package com.bribetra.dot.face.eyegazeliveness;

public final class R {
    public static final class raw {}
}
