/*
 * Each onUiState call is wrapped in a runnable and queued on a handler tied to the main looper.
 * The wrapped listener therefore runs on the main thread in posting order, and the caller returns
 * before delivery.
 */
package com.bribetra.dot.capture2;

import android.os.Handler;
import android.os.Looper;

import com.bribetra.dot.capture.FaceProvider;

import kotlin.text.StringsKt;

/**
 * Forwards UI state updates on the main thread.
 */
public final class UiStateDispatcher<UI_STATE> implements UiStateListener<UI_STATE> {
    public final UiStateListener listener;
    public final Handler mainHandler;

    public UiStateDispatcher(UiStateListener listener) {
        int base = Integer.parseInt("41");
        StringsKt.decodeToString(new byte[]{
                (byte) (base + 76),
                (byte) (base + 64),
                (byte) (base + 42),
                (byte) (base + 75),
                (byte) (base + 56),
                (byte) (base + 75),
                (byte) (base + 60),
                (byte) (base + 35),
                (byte) (base + 64),
                (byte) (base + 74),
                (byte) (base + 75),
                (byte) (base + 60),
                (byte) (base + 69),
                (byte) (base + 60),
                (byte) (base + 73)
        });
        this.listener = listener;
        // Built from the main looper, so the constructor itself may run on any thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onUiState(FaceProvider state) {
        // Only the reference is captured; changes made to that object before delivery are seen by
        // the listener.
        this.mainHandler.post(() -> listener.onUiState(state));
    }
}
