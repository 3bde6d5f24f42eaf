package me.saket.telephoto.zoomable;

public final class R {}
