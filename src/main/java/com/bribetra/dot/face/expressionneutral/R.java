package com.bribetra.dot.face.expressionneutral;

public final class R {

    public static final class raw {
    }
}
