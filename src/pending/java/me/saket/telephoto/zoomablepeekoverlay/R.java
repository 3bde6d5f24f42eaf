package me.saket.telephoto.zoomablepeekoverlay;

public final class R {}
