/*
 * Sets up the DotSdk once, with a licence read from a bundled raw resource, a face library and a
 * document library. initialize returns early when the SDK already reports itself initialized.
 * Otherwise it turns SDK logging off and builds five face modules into a face library
 * configuration. It pairs that library with the document library and passes them, with the context
 * and licence bytes, to DotSdk.initialize. clear does nothing.
 */
package sk.o2.facereco

import android.content.Context

import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.core.DotSdkConfiguration
import com.bribetra.dot.core.Logger
import com.bribetra.dot.document.DotDocumentLibrary
import com.bribetra.dot.face.DotFaceLibrary
import com.bribetra.dot.face.DotFaceLibraryConfiguration
import com.bribetra.dot.face.backgrounduniformity.DotFaceBackgroundUniformityModule
import com.bribetra.dot.face.detection.fast.DotFaceDetectionFastModule
import com.bribetra.dot.face.expressionneutral.DotFaceExpressionNeutralModule
import com.bribetra.dot.face.eyegazeliveness.DotFaceEyeGazeLivenessModule
import com.bribetra.dot.face.modules.DotFaceModule
import com.bribetra.dot.face.verification.DotFaceVerificationModule

import sk.o2.base.EnvironmentConfig

class DotInitializerImpl(
        val context: Context,
        dotLicenceInfo: DotLicenceInfo,
        val environmentConfig: EnvironmentConfig
) : DotInitializer {

    /**
     * Does nothing, so clearing this initializer leaves SDK setup untouched.
     */
    override fun clear() {}

    override fun initialize() {
        // Guards against setting the SDK up twice; repeated calls return here.
        if (DotSdk.isInitialized())
            return

        // SDK logging is switched off before setup.
        Logger.setLoggingEnabled(false)

        // The whole licence resource is read into a byte array and handed to the SDK configuration
        // unchanged.
        val licenceKey = context.resources.openRawResource(R.raw.dot_mobile_android).readBytes()

        val faceModules = listOf<DotFaceModule>(
                DotFaceDetectionFastModule(),
                DotFaceEyeGazeLivenessModule(),
                DotFaceVerificationModule(),
                DotFaceBackgroundUniformityModule(),
                DotFaceExpressionNeutralModule(),
        )

        val faceLibraryConfiguration = DotFaceLibraryConfiguration(faceModules)

        // Both libraries are registered together in a single SDK configuration.
        val libraries = listOf<DotLibrary>(
                DotFaceLibrary(faceLibraryConfiguration),
                DotDocumentLibrary()
        )

        val dotSdkConfiguration = DotSdkConfiguration(
                context,
                licenceKey,
                libraries
        )

        DotSdk.initialize(dotSdkConfiguration)
    }
}
