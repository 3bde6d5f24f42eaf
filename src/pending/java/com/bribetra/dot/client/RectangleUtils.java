package com.bribetra.dot.client;

import com.bribetra.dot.core.geometry.RectangleDouble;

public final class RectangleUtils {
    public static final boolean isCropped(RectangleDouble $this$isCropped) {
        if (!($this$isCropped != null) || !($this$isCropped.left > 0.0d || $this$isCropped.top > 0.0d || $this$isCropped.right < 1.0d || $this$isCropped.bottom < 1.0d)) {
            return false;
        }
        return true;
    }
}
