/*
 * Embeds DocumentCaptureFragment in Compose through AndroidFragment and attaches the caller's
 * capture and missing-permission callbacks to it.
 */
package sk.o2.facereco.documentcapture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult

@Composable
fun DocumentCaptureView(
    modifier: Modifier,
    onDocumentCapture: (DocumentAutoCaptureResult) -> Unit,
    onNoCameraPermission: () -> Unit,
) {
    // Remembered per pair of lambdas, so the binder is rebuilt only when either callback changes,
    // and onUpdate then reassigns the fragment's callback fields.
    val callbackBinder = remember(onDocumentCapture, onNoCameraPermission) {
        { fragment: DocumentCaptureFragment ->
            fragment.onNoCameraPermission = onNoCameraPermission
            fragment.onDocumentCapture = onDocumentCapture
        }
    }

    AndroidFragment<DocumentCaptureFragment>(
        modifier,
        onUpdate = callbackBinder,
    )
}
