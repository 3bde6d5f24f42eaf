package com.bribetra.dot.face.detection.fast;

public final class R {

    public static final class raw {
    }
}
