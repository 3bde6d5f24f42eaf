package me.saket.telephoto.zoomable.image.coil3;

public final class R {}
