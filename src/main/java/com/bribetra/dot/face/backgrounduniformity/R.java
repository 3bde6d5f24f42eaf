package com.bribetra.dot.face.backgrounduniformity;

public final class R {

    public static final class raw {
    }
}
