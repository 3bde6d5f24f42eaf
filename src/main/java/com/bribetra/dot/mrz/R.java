package com.bribetra.dot.mrz;

public final class R {
}
