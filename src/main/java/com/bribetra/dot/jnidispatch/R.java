package com.bribetra.dot.jnidispatch;

public final class R {
}
