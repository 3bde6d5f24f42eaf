/*
 * Base fragment that shows a camera preview and starts the camera by adding a CameraMonitor
 * observer to its lifecycle. It does this at once if a permission is already granted, or after the
 * user grants it through the registered launcher. Subclasses supply the options, the session
 * listener and onCameraError, which runs on denial and on failures reported through
 * DiscountTextUpdater. The helper objects are built as fields at construction, with cameraConfig
 * wrapped by presenter, and onDestroy stops presenter before closing executor. session,
 * cameraBinder and previewView are only assigned in onViewCreated, so reading them earlier hits an
 * uninitialized lateinit.
 */
package com.bribetra.dot.camera2

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * This fragment represents an area that shows a camera preview.
 *
 */
abstract class CameraFragment : Fragment {

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * This is registered as a field initializer, because the Activity Result API needs
     * registration before the fragment is created. The callback receives whether the requested
     * permission was granted.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result: Boolean ->
            when (result) {
                true -> {
                    // This uses cameraBinder, which onViewCreated assigns before it can launch
                    // this request.
                    lifecycleScope.launch {
                        // Finally start camera with resolved parameters
                        lifecycle.addObserver(CameraMonitor(this@CameraFragment, optionsLazy, cameraBinder))
                    }
                }
                false -> {
                    // A denial goes straight to the subclass handler.
                    onCameraError()
                }
            }
        }

    internal val executor = TaskExecutor()

    /**
     * This calls the abstract options once, on first use, and keeps that value. The preview scale
     * type and every CameraMonitor see the same configuration, even if options would later return
     * something else.
     */
    private val optionsLazy by lazy {
        options
    }

    internal val frameAnalyzer = FrameAnalyzer2(ActivityResultDispatcher(this, 0))

    /**
     * Failures reported through DiscountTextUpdater call onCameraFailure, which drops the
     * throwable and calls onCameraError. DisclaimerCardUpdater shares executor and frameAnalyzer
     * with the rest of the fragment.
     */
    internal val cameraConfig = CameraConfig2(DisclaimerCardUpdater(executor, frameAnalyzer), DiscountTextUpdater(::onCameraFailure))

    internal val presenter = SessionStopper(cameraConfig)

    /**
     * This is the same object as presenter, exposed only through the Stoppable type.
     */
    internal val cameraSession: Stoppable = presenter

    internal lateinit var previewView: PreviewView

    private lateinit var cameraBinder: CameraBinder

    abstract val options: CameraConfig

    /**
     * Camera session object
     */
    lateinit var session: CaptureListener
        /**
         * This is assigned from createSession in onViewCreated and can only be set inside this
         * class.
         */
        private set

    /**
     * Provides event handler for Session events
     * @return The [CaptureListener] implementation to handle camera session events
     */
    protected abstract fun createSession(): CaptureListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createSession runs on every view creation, so a recreated view replaces the earlier
        // session object.
        session = createSession()
        cameraBinder = CameraBinder(requireContext())

        // Prepare PreviewView with the configured scale type
        previewView = view.findViewById<PreviewView>(R.id.camera_preview)!!
        // If nothing has read optionsLazy yet, this is where options is first evaluated.
        previewView.scaleType = optionsLazy.scaleType.scaleType
        // The tracker gets an empty size callback, and no reference to it is kept.
        PreviewSizeTracker(previewView, this) { viewWidth, viewHeight ->
        }
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // rather than the fragment.
        previewView.previewStreamState.observe(viewLifecycleOwner, ::onStreamStateChanged)
        // permissionSeed is 9. Each byte below is 9 plus its offset, and decodeToString turns the
        // bytes into the permission name that is checked.
        val permissionSeed = Integer.parseInt("9")
        when (ContextCompat.checkSelfPermission(
            requireContext(),
            byteArrayOf(
                (permissionSeed + 88).toByte(), (permissionSeed + 101).toByte(), (permissionSeed + 91).toByte(),
                (permissionSeed + 105).toByte(), (permissionSeed + 102).toByte(), (permissionSeed + 96).toByte(),
                (permissionSeed + 91).toByte(), (permissionSeed + 37).toByte(), (permissionSeed + 103).toByte(),
                (permissionSeed + 92).toByte(), (permissionSeed + 105).toByte(), (permissionSeed + 100).toByte(),
                (permissionSeed + 96).toByte(), (permissionSeed + 106).toByte(), (permissionSeed + 106).toByte(),
                (permissionSeed + 96).toByte(), (permissionSeed + 102).toByte(), (permissionSeed + 101).toByte(),
                (permissionSeed + 37).toByte(), (permissionSeed + 58).toByte(), (permissionSeed + 56).toByte(),
                (permissionSeed + 68).toByte(), (permissionSeed + 60).toByte(), (permissionSeed + 73).toByte(),
                (permissionSeed + 56).toByte()
            ).decodeToString()
        )) {
            // When the permission is already granted, the camera starts the same way as in the
            // launcher's granted branch.
            PackageManager.PERMISSION_GRANTED ->
                lifecycleScope.launch {
                    // Finally start camera with resolved parameters
                    lifecycle.addObserver(CameraMonitor(this@CameraFragment, optionsLazy, cameraBinder))
                }
            else -> {
                // requestSeed is -108. The requested permission name is built the same way from
                // these offsets and handed to permissionLauncher, whose result drives the branches
                // above.
                val requestSeed = Integer.parseInt("-108")
                permissionLauncher.launch(
                    byteArrayOf(
                        (requestSeed + 205).toByte(), (requestSeed + 218).toByte(), (requestSeed + 208).toByte(),
                        (requestSeed + 222).toByte(), (requestSeed + 219).toByte(), (requestSeed + 213).toByte(),
                        (requestSeed + 208).toByte(), (requestSeed + 154).toByte(), (requestSeed + 220).toByte(),
                        (requestSeed + 209).toByte(), (requestSeed + 222).toByte(), (requestSeed + 217).toByte(),
                        (requestSeed + 213).toByte(), (requestSeed + 223).toByte(), (requestSeed + 223).toByte(),
                        (requestSeed + 213).toByte(), (requestSeed + 219).toByte(), (requestSeed + 218).toByte(),
                        (requestSeed + 154).toByte(), (requestSeed + 175).toByte(), (requestSeed + 173).toByte(),
                        (requestSeed + 185).toByte(), (requestSeed + 177).toByte(), (requestSeed + 190).toByte(),
                        (requestSeed + 173).toByte()
                    ).decodeToString()
                )
            }
        }
    }

    /**
     * Each call adds another CameraMonitor observer, with no check for one that is already
     * attached.
     */
    internal fun startPreview() {
        lifecycle.addObserver(CameraMonitor(this, optionsLazy, cameraBinder))
    }

    internal fun showPermissionDenied() {
        onCameraError()
    }

    private fun onStreamStateChanged(streamState: PreviewView.StreamState) {
    }

    private fun onCameraFailure(throwable: Throwable) {
        onCameraError()
    }

    /**
     * This stops the session through presenter first, then closes executor, and only then runs the
     * superclass teardown.
     */
    override fun onDestroy() {
        presenter.stop()
        executor.close()
        super.onDestroy()
    }

    /**
     * Method to invoke when camera can not start.
     */
    protected abstract fun onCameraError()
}
