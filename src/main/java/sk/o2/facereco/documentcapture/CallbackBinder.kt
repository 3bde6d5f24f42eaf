/*
 * Wires a value handler and a cancel handler into a capture fragment that arrives as a plain
 * object, so one function type can configure either fragment.
 */
package sk.o2.facereco.documentcapture

import sk.o2.facereco.facecapture.FaceCaptureFragment

// Kind 0 binds the callbacks to a DocumentCaptureFragment, any other kind to a FaceCaptureFragment.
internal class CallbackBinder(
    private val kind: Int,
    private val onCancel: () -> Unit,
    private val onValue: (Any?) -> Unit,
) : (Any) -> Unit {
    override fun invoke(fragment: Any) {
        when (kind) {
            0 -> {
                // This cast is unchecked: a fragment of another type throws ClassCastException.
                fragment as DocumentCaptureFragment
                fragment.onDocumentCapture = onValue
                fragment.onNoCameraPermission = onCancel
            }
            else -> {
                fragment as FaceCaptureFragment
                fragment.onFaceCapture = onValue
                fragment.onNoCameraPermission = onCancel
            }
        }
    }
}
