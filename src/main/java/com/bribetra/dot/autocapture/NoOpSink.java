package com.bribetra.dot.autocapture;

public final class NoOpSink implements Result2 {

    public static final NoOpSink INSTANCE = new NoOpSink();

}
