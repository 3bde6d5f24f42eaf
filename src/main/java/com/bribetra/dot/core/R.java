package com.bribetra.dot.core;

public final class R extends Object {

}
