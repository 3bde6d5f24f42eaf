/*
 * Suspending block that starts the camera once the fragment is attached and its preview view has a
 * size, storing that size as previewSize first. If the CAMERA permission is missing, it launches
 * the permission request instead.
 */
package com.bribetra.dot.camera2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bribetra.dot.image.ImageSize
import kotlinx.coroutines.CoroutineScope

internal class CameraPermissionStarter(
    private val owner: BaseCameraFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero width or height, or a detached fragment, makes the block do nothing.
        if (owner.context != null && owner.previewView().width > 0 && owner.previewView().height > 0) {
            owner.previewSize = ImageSize(owner.previewView().width, owner.previewView().height)

            if (ContextCompat.checkSelfPermission(
                    owner.requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                owner.startCamera()
            } else {
                owner.permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
