/*
 * Hands CameraX a new Camera2 use-case config factory, built from the given context on each
 * newInstance call.
 */
package camera.setup;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {
    @Override
    public final Camera2UseCaseConfigFactory newInstance(Context context) {
        return new Camera2UseCaseConfigFactory(context);
    }
}
