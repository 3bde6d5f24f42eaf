package com.bribetra.dot.camera2;

import org.jetbrains.annotations.NotNull;

public interface Guards {

    final class Flags {

        /**
         * Resets internal flags to their initial state.
         *
         * Behavior:
         * - Sets [CameraLifecycle.actionDone] to `false`.
         * - Resets [CameraLifecycle.hasPendingAction] to `false`.
         * - If [CameraLifecycle.paused] is `true`, sets [CameraLifecycle.resumed] to `true`.
         *
         * Thread-safety:
         * - Runs while holding the lifecycle's monitor.
         */
        public static void resetFlags(@NotNull CameraLifecycle $this$resetFlags) {
            synchronized ($this$resetFlags) {
                $this$resetFlags.actionDone.set(false);
                $this$resetFlags.hasPendingAction.set(false);
                if (!$this$resetFlags.paused.get()) {
                    return;
                }
                $this$resetFlags.resumed.set(true);
            }
        }

    }

}
