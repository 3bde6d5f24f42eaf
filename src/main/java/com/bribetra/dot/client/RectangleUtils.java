package com.bribetra.dot.client;

import com.bribetra.dot.core.geometry.RectangleDouble;

public final class RectangleUtils {
    public static final boolean isCropped(RectangleDouble $this$isCropped) {
        if (!($this$isCropped != null) || !($this$isCropped.getLeft() > 0.0d || $this$isCropped.getTop() > 0.0d || $this$isCropped.getRight() < 1.0d || $this$isCropped.getBottom() < 1.0d)) {
            return false;
        }
        return true;
    }
}
