/*
 * Compose wrapper that hosts FaceCaptureFragment through AndroidFragment and hands it the capture
 * and camera-error callbacks.
 */
package sk.o2.facereco.facecapture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import com.bribetra.dot.face.autocapture.FaceAutoCaptureResult

@Composable
@Suppress("FunctionName")
internal fun FaceCaptureView(
    modifier: Modifier = Modifier,
    onFaceCapture: (FaceAutoCaptureResult) -> Unit,
    onNoCameraPermission: () -> Unit
) {
    AndroidFragment<FaceCaptureFragment>(
        modifier = modifier,
        onUpdate = {
            with(it) {
                // The callbacks are reassigned in onUpdate, so the fragment calls the lambdas from
                // the latest composition.
                this.onFaceCapture = onFaceCapture
                this.onNoCameraPermission = onNoCameraPermission
            }
        }
    )
}
