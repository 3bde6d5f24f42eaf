package com.bribetra.dot.autocapture;

public final class Placeholder {
}
