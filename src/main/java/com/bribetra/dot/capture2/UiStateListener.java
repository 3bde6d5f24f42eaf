/*
 * Single-method callback that receives a face provider as UI state; the type parameter appears in
 * no member.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.capture.FaceProvider;

public interface UiStateListener<UI_STATE> {
    void onUiState(FaceProvider state);
}
