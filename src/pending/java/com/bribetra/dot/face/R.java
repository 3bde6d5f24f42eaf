package com.bribetra.dot.face;

public final class R {

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class layout {
    }
}
