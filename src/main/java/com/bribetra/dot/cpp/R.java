package com.bribetra.dot.cpp;

public final class R {

}
