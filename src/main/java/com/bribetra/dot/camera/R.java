package com.bribetra.dot.camera;

public final class R extends Object {

    public static final class id {
    }

}
