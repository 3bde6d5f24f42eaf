package com.bribetra.dot.serialization;

public final class R {
}
