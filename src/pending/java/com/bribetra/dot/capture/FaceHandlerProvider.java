/*
 * Lazily creates and caches one process-wide face handler, configured from the module list held by
 * the shared default handler. Calls are synchronized, so concurrent first callers create it only
 * once. The crop method and the maximum detection image size are set first. The first fast or
 * balanced detection module then sets the detection speed, template extraction speed and
 * background ratio, and also sets a confidence threshold when a configuration is passed. If no
 * such module exists, the cache is cleared and an exception is thrown, so a later call starts
 * over.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.DotFaceLibraryConfiguration;
import com.bribetra.dot.face.modules.DotFaceModule;
import com.bribetra.iface.FaceHandler;
import com.bribetra.iface.enums.FaceCropMethodValue;
import com.bribetra.iface.enums.FaceTemplateExtractionSpeedAccuracyMode;
import com.bribetra.iface.enums.FacedetSpeedAccuracyMode;
import com.bribetra.iface.enums.Parameter;

import kotlin.text.StringsKt;

public abstract class FaceHandlerProvider {

    public static FaceHandler faceHandler;
    public static final String maxImageSize = Integer.toString(1200);

    /**
     * After the first successful call the argument is ignored; during creation it only decides, by
     * being non-null, whether the confidence threshold of 600.0 is set.
     */
    public static synchronized FaceHandler getFaceHandler(DotFaceLibraryConfiguration currentDotFaceLibraryConfiguration) {
        if (faceHandler == null) {

            faceHandler = new FaceHandler();
            faceHandler.setParam(Parameter.FACE_CROP_METHOD, FaceCropMethodValue.FULL_FRONTAL.toString());
            faceHandler.setParam(Parameter.FACE_DET_MAX_IMAGE_SIZE, maxImageSize);

            // The first module with a detection mode decides the configuration
            for (Object entry : SharedInstances.defaultHandler.engine.entries) {
                DotFaceModule module = (DotFaceModule) entry;
                if (module.getId() == FaceModuleId.FAST_DETECTION) {
                    faceHandler.setParam(Parameter.FACEDET_SPEED_ACCURACY_MODE,
                        FacedetSpeedAccuracyMode.FAST.toString());
                } else if (module.getId() == FaceModuleId.BALANCED_DETECTION) {
                    faceHandler.setParam(Parameter.FACEDET_SPEED_ACCURACY_MODE,
                        FacedetSpeedAccuracyMode.BALANCED.toString());
                } else {
                    // Modules with any other id are skipped and leave the handler unchanged.
                    continue;
                }

                faceHandler.setParam(Parameter.FACETMPLEXT_SPEED_ACCURACY_MODE,
                        FaceTemplateExtractionSpeedAccuracyMode.FAST.toString());
                faceHandler.setParam(Parameter.MIN_BG_RATIO,
                        StringsKt.decodeToString(new byte[]{(byte) (Integer.parseInt("15") + 34)}));

                if (currentDotFaceLibraryConfiguration != null) {
                    faceHandler.setParam(Parameter.FACEDET_CONFIDENCE_THRESHOLD, String.valueOf(600.0));
                }
                return faceHandler;
            }

            // Clearing the field drops the partly configured handler, so the next call builds a
            // new one instead of returning it without a detection mode.
            faceHandler = null;
            int key = Integer.parseInt("74");
            throw new IllegalStateException(StringsKt.decodeToString(new byte[]{(byte) (key + 4), (byte) (key + 37),
                    (byte) (key - 42), (byte) (key + 26), (byte) (key + 27), (byte) (key + 42), (byte) (key + 27),
                    (byte) (key + 25), (byte) (key + 42), (byte) (key + 31), (byte) (key + 37), (byte) (key + 36),
                    (byte) (key - 42), (byte) (key + 35), (byte) (key + 37), (byte) (key + 26), (byte) (key + 43),
                    (byte) (key + 34), (byte) (key + 27), (byte) (key - 42), (byte) (key + 23), (byte) (key + 25),
                    (byte) (key + 42), (byte) (key + 31), (byte) (key + 44), (byte) (key + 23), (byte) (key + 42),
                    (byte) (key + 27), (byte) (key + 26), (byte) (key - 28)}));
        }
        return faceHandler;
    }
}
