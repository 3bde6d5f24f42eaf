package com.bribetra.dot.document;

public final class R {

    public static final class id {
    }

    public static final class layout {
    }

    public static final class raw {
    }

    public static final class string {
    }
}
