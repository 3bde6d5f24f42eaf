package com.bribetra.dot.autocapture;

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureController;

public final class NullAutoCaptureController implements DocumentAutoCaptureController {

    @Override
    public final void close() {
        throw null;
    }

}
