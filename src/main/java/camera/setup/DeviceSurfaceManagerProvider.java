/*
 * Builds the Camera2 surface manager for CameraX, passing the context, camera manager and set of
 * available camera ids straight to its constructor.
 */
package camera.setup;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class DeviceSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider{
    @Override
    public final Camera2DeviceSurfaceManager newInstance(Context context, Object cameraManager, Set availableCameraIds) throws InitializationException {
        try {
            return new Camera2DeviceSurfaceManager(context, cameraManager, availableCameraIds);
        } catch (CameraUnavailableException e) {
            // CameraUnavailableException is rewrapped as InitializationException, the only checked
            // type newInstance declares, with the original kept as its cause.
            throw new InitializationException(e);
        }
    }
}
