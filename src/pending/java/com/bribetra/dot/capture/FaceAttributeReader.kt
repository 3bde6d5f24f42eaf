package com.bribetra.dot.capture

import com.bribetra.dot.face.quality.FaceAttribute
import com.bribetra.dot.face.quality.HeadPoseAttribute
import com.bribetra.iface.IFaceException
import com.bribetra.iface.enums.FaceAttributeId

/**
 * Reads face attribute values from a [QualityCheckMarker], returning null
 * when IFace fails to provide them.
 */
class FaceAttributeReader
/**
 * Class constructor
 *
 * @param source the QualityCheckMarker object
 */(val source: QualityCheckMarker) {

    /**
     * Get face attribute by id
     *
     * @param id the IFACE attribute ID
     * @return the face attribute or null
     */
    fun getFaceAttribute(id: FaceAttributeId): FaceAttribute? {
        return try {
            FaceAttribute((source as FaceAttributes).getNormalizedAttribute(id), true)
        } catch (e: IFaceException) {
            null
        }
    }

    /**
     * Get headpose attribute by id
     *
     * @param id the IFACE attribute ID
     * @return the HeadPose attribute or null
     */
    fun getHeadPoseAttribute(id: FaceAttributeId): HeadPoseAttribute? {
        return try {
            HeadPoseAttribute((source as FaceAttributes).getAttributeValue(id))
        } catch (e: IFaceException) {
            null
        }
    }

}
