package com.bribetra.dot.sam;

public final class R {
}
