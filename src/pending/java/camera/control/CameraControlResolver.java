/*
 * Starts an add or a clear of capture request options on a Camera2CameraControl as a
 * callback-backed future. The resolver posts a CameraControlUpdateTask onto the control's executor
 * d, carrying the future's completer, and returns a label naming the operation.
 */
package camera.control;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {

    /**
     * 0 selects the add path and any other value the clear path.
     */
    public final int mode;
    public final Camera2CameraControl control;

    public CameraControlResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.mode = i;
        this.control = camera2CameraControl;
    }

    @Override
    public final Object k(CallbackToFutureAdapter.Completer completer) {
        int i = this.mode;
        Camera2CameraControl camera2CameraControl = this.control;
        switch (i) {
            case 0:
                // The mapping to the task is inverted: mode 0 posts task mode 1, and any other
                // mode posts task mode 0. Only the returned label differs between the branches.
                camera2CameraControl.d.execute(new CameraControlUpdateTask(camera2CameraControl, completer, 1));
                return "addCaptureRequestOptions";
            default:
                camera2CameraControl.d.execute(new CameraControlUpdateTask(camera2CameraControl, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
