package com.bribetra.dot.image;

public final class R {
}
