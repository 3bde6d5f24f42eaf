/*
 * Runs on the control's executor d to install a new pending completer on a Camera2CameraControl.
 * Any completer already in field g is failed with OperationCanceledException and replaced by this
 * task's completer. When flag a is set, a future is built from the control's
 * Camera2CameraControlImpl via an o_2 task and Futures.h, and R0 is called on it with a d_2 built
 * from the control, together with executor d. Flag b is raised at the start and lowered only after
 * that call.
 */
package camera.control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.o_2;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlUpdateTask implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Selects the branch in run. Both branches carry out the same steps, so 0 and any other value
     * currently behave alike.
     */
    public final int mode;
    public final Camera2CameraControl control;

    public CameraControlUpdateTask(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Camera2CameraControl camera2CameraControl = this.control;
        switch (i) {
            case 0:
                // b is set before the swap and reset only after the dispatch below. When a is
                // false, this task returns with b still true.
                camera2CameraControl.b = true;
                CameraControl.OperationCanceledException canceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                // An earlier completer that is still stored is failed and cleared, so each newer
                // request cancels the one before it and g holds at most one completer.
                CallbackToFutureAdapter.Completer previousCompleter = camera2CameraControl.g;
                if (previousCompleter != null) {
                    previousCompleter.d(canceledException);
                    camera2CameraControl.g = null;
                }
                CallbackToFutureAdapter.Completer completer = this.completer;
                // The completer is stored before a is checked. If a is false, it stays in g and
                // this task dispatches nothing.
                camera2CameraControl.g = completer;
                if (camera2CameraControl.a) {
                    Camera2CameraControlImpl camera2CameraControlImpl = camera2CameraControl.c;
                    // getClass() throws NullPointerException when c is null, before any future is
                    // built or b is reset.
                    camera2CameraControlImpl.getClass();
                    Futures.h(CallbackToFutureAdapter.a(new o_2(9, camera2CameraControlImpl))).R0(new d_2(21, camera2CameraControl), camera2CameraControl.d);

                    camera2CameraControl.b = false;
                    return;
                }
                return;
            default:
                // Repeats the case 0 steps exactly, with the same cancel message and the same
                // dispatch.
                camera2CameraControl.b = true;
                CameraControl.OperationCanceledException canceledException2 = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer previousCompleter2 = camera2CameraControl.g;
                if (previousCompleter2 != null) {
                    previousCompleter2.d(canceledException2);
                    camera2CameraControl.g = null;
                }
                CallbackToFutureAdapter.Completer completer2 = this.completer;
                camera2CameraControl.g = completer2;
                if (camera2CameraControl.a) {
                    Camera2CameraControlImpl camera2CameraControlImpl2 = camera2CameraControl.c;
                    camera2CameraControlImpl2.getClass();
                    Futures.h(CallbackToFutureAdapter.a(new o_2(9, camera2CameraControlImpl2))).R0(new d_2(21, camera2CameraControl), camera2CameraControl.d);

                    camera2CameraControl.b = false;
                    return;
                }
                return;
        }
    }
}
