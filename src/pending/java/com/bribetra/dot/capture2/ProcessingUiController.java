/*
 * Preview component that can be stopped and given a capture-state kind as its listener.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.camera2.PreviewComponent;

public interface ProcessingUiController<PROCESSING_UI_STATE> extends PreviewComponent {
    void stop();
    void setListener(CaptureState2.CaptureStateKind listener);
}
