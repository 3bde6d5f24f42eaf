/*
 * Supplies CameraX with its Camera2-backed camera factory. newInstance passes every argument
 * unchanged to the Camera2CameraFactory constructor and returns the result typed as that concrete
 * class.
 */
package camera.setup;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

public final class CameraFactoryProvider implements CameraFactory.Provider {
    @Override
    public final Camera2CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long j, CameraXConfig cameraXConfig, StreamSpecsCalculator streamSpecsCalculator) throws InitializationException {
        // An InitializationException thrown by the constructor reaches the caller unchanged, as
        // the throws clause allows.
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, j, cameraXConfig, streamSpecsCalculator);
    }
}
