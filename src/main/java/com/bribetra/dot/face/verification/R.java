package com.bribetra.dot.face.verification;

public final class R {
    public static final class raw {}
}
