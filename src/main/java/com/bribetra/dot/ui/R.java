package com.bribetra.dot.ui;

public final class R {
    public static final class color {
    }

    public static final class drawable {
    }

    public static final class style {
    }
}
