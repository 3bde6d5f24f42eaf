package com.bribetra.iface;

import com.bribetra.commons.geom.PointF;
import com.bribetra.commons.img.RawBGRAImage;
import com.bribetra.commons.img.RawBGRImage;
import com.bribetra.commons.img.RawGrayscaleImage;
import com.bribetra.commons.img.RawImage;
import com.bribetra.iface.enums.FaceAttributeId;
import com.bribetra.iface.enums.IFaceExceptionCode;
import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.KeypointID;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Face object contains all information about face that was detected in image (or created artificially).<br/>
 * It provides access to templates, cropped face images, getters for face parameters and conditions
 * calculations.
 *
 */
public class Face extends IFaceEntity {

    /**
     * Internal lock for Face serialization and read only functions
     */
    private final ReadWriteLock serializeLock = new ReentrantReadWriteLock();

    /**
     * Internal lock for read only functions
     */
    private final Lock readLock = serializeLock.readLock();

    /**
     * Internal lock for serialization
     */
    private final Lock writeLock = serializeLock.writeLock();

    /**
     * This default handler is used every time it's not overridden by calling the same function with handler as one
     * of its parameters.
     */
    private FaceHandler defaultFaceHandler;

    /**
     * Creates empty Face entity for further use in detection, deserialization etc.
     *
     * @param defaultFaceHandler default FaceHandler to be used
     */
    public Face(FaceHandler defaultFaceHandler) {
        // create() runs before this constructor body, so the native Face item exists before the
        // default handler is stored.
        super(create());
        this.defaultFaceHandler = defaultFaceHandler;
    }

    /**
     * Creates the native Face item.
     *
     * @return reference to SDK object
     */
    private static Pointer create() {
        PointerByReference pointerByReference = new PointerByReference();
        // The native call writes the handle of the new item into pointerByReference; the wrapper
        // keeps that handle as its entityNative.
        check(getIFaceLib().IFACE_CreateItem(
                ItemType.FACE.getNativeValue(),
                pointerByReference));
        return pointerByReference.getValue();
    }


    /**
     * Deserializes face information from given data.
     *
     * @param data data to be deserialized
     */
    public static Face deserialize(byte[] data, FaceHandler defaultFaceHandler) throws IFaceException {
        Face face = new Face(defaultFaceHandler);
        // The bytes fill a freshly created native Face; the handler given here is stored only as
        // the default handler.
        check(getIFaceLib().IFACE_DeserializeEntity(face.entityNative, data.length, data));
        return face;
    }

    /**
     * Deserializes persistently serialized Face information.
     *
     * @param data data to be deserialized
     */
    public static Face deserializePersistent(byte[] data, FaceHandler defaultFaceHandler) throws IFaceException {
        Face face = new Face(defaultFaceHandler);
        PointerByReference bufferNative = new PointerByReference();
        // The persistent form is read only from a native buffer item, so the bytes are first
        // copied into a temporary buffer.
        check(getIFaceLib().IFACE_CreateItem(
                ItemType.BUFFER.getNativeValue(),
                bufferNative));
        try {
            check(getIFaceLib().IFACE_SetBufferContent(bufferNative.getValue(), data.length, data));
            check(getIFaceLib().IFACE_DeserializeEntityPersistent(face.entityNative, bufferNative.getValue()));
        } finally {
            // The buffer is needed only for deserialization and is released once it has been
            // used.
            check(getIFaceLib().IFACE_ReleaseItem(bufferNative.getValue()));
        }
        return face;

    }


    /**
     * Creates a deep copy of a Face.
     */
    public Face clone(FaceHandler faceHandler) throws IFaceException {
        Face clone = new Face(faceHandler);
        // The copy goes into a new Face whose default handler is the one passed in, not this
        // face's default.
        check(getIFaceLib().IFACE_CloneEntity(entityNative, clone.entityNative));
        return clone;
    }


    /**
     * Creates Face Template, the internal representation of the face, which can be used for matching.
     *
     * @return Face Template
     */
    public IFaceTemplate createTemplate(FaceHandler faceHandler) throws IFaceException {
        readLock.lock();
        try {
            // The template is created empty and is filled by the native extraction below.
            IFaceTemplate template = new IFaceTemplate();
            check(getIFaceLib().IFACE_ExtractTemplate(entityNative, faceHandler.entityNative, template.entityNative));
            return template;
        } finally {
            readLock.unlock();
        }
    }


    /**
     * Evaluates all given conditions for the face.
     *
     * @param conditions the condition string to be evaluated
     * @return result of evaluation for every condition
     * @throws IFaceException if the native evaluation fails
     */
    
    public ConditionsInfo[] evaluateConditions(final String conditions, final FaceHandler faceHandler) throws IFaceException {
        IntByReference numConditionsResult = new IntByReference();
        // First pass sends no result array, so the native call only reports how many conditions
        // the string contains.
        check(getIFaceLib().IFACE_EvaluateConditions(entityNative, faceHandler.entityNative, conditions.toString(), numConditionsResult, null));

        IFaceLib.IFACE_ConditionsInfo.ByReference resultsRef = new IFaceLib.IFACE_ConditionsInfo.ByReference();
        // toArray lays out that many structures contiguously from resultsRef, which is what lets
        // the second call fill every entry through one reference.
        IFaceLib.IFACE_ConditionsInfo[] results = (IFaceLib.IFACE_ConditionsInfo[]) resultsRef.toArray(numConditionsResult.getValue());

        // The second pass must get the same conditions string as the first, or the count and the
        // allocated array can disagree.
        check(getIFaceLib().IFACE_EvaluateConditions(entityNative, faceHandler.entityNative, conditions.toString(), numConditionsResult, resultsRef));

        ConditionsInfo[] conditionsInfos = new ConditionsInfo[results.length];


        // Each native structure is copied into a plain ConditionsInfo, so callers get ordinary
        // Java objects rather than structure views.
        for (int i = 0; i < results.length; i++) {

            conditionsInfos[i] = new ConditionsInfo(
                    results[i].isEvaluated,
                    results[i].attributeId,
                    results[i].value,
                    results[i].isRaw,
                    results[i].rangeMin,
                    results[i].rangeMax
            );
        }
        return conditionsInfos;
    }


    /**
     * Evaluates all given conditions for the face using the native fail-fast evaluation.
     *
     * @param conditions the condition string to be evaluated
     * @return result of evaluation for every condition
     * @throws IFaceException if the native evaluation fails
     */
    public ConditionsInfo[] evaluateConditionsFailFast(final String conditions, final FaceHandler faceHandler) throws IFaceException {
        IntByReference numConditionsResult = new IntByReference();
        // Same two-pass pattern as evaluateConditions: count first, then fill, using the native
        // fail-fast evaluation.
        check(getIFaceLib().IFACE_EvaluateConditionsFailFast(entityNative, faceHandler.entityNative, conditions.toString(), numConditionsResult, null));

        IFaceLib.IFACE_ConditionsInfo.ByReference resultsRef = new IFaceLib.IFACE_ConditionsInfo.ByReference();
        IFaceLib.IFACE_ConditionsInfo[] results = (IFaceLib.IFACE_ConditionsInfo[]) resultsRef.toArray(numConditionsResult.getValue());

        check(getIFaceLib().IFACE_EvaluateConditionsFailFast(entityNative, faceHandler.entityNative, conditions.toString(), numConditionsResult, resultsRef));

        ConditionsInfo[] conditionsInfos = new ConditionsInfo[results.length];


        for (int i = 0; i < results.length; i++) {

            conditionsInfos[i] = new ConditionsInfo(
                    results[i].isEvaluated,
                    results[i].attributeId,
                    results[i].value,
                    results[i].isRaw,
                    results[i].rangeMin,
                    results[i].rangeMax
            );
        }
        return conditionsInfos;
    }


    /**
     * Returns the calibrated value of a face attribute.
     *
     * @param faceAttributeId face attribute
     * @return face attribute value
     */
    public float getAttribute(FaceAttributeId faceAttributeId, final FaceHandler faceHandler) throws IFaceException {
        FloatByReference result = new FloatByReference();
        readLock.lock();
        try {
            check(getIFaceLib().IFACE_GetFaceAttribute(entityNative, faceHandler.entityNative, faceAttributeId.getNativeValue(), result));
        } finally {
            readLock.unlock();
        }
        return result.getValue();
    }

    /**
     * Returns the raw value of a face attribute.
     *
     * @param faceAttributeId face attribute
     * @return face attribute value
     */
    public float getAttributeRaw(FaceAttributeId faceAttributeId, final FaceHandler faceHandler) throws IFaceException {
        FloatByReference result = new FloatByReference();
        readLock.lock();
        try {
            check(getIFaceLib().IFACE_GetFaceAttributeRaw(entityNative, faceHandler.entityNative, faceAttributeId.getNativeValue(), result));
        } finally {
            readLock.unlock();
        }
        return result.getValue();
    }

    /**
     * Retrieves the basic info (positions of eyes, detection confidence) for the Face.
     *
     * @return basic info (positions of eyes, detection confidence)
     */
    public FaceBasicInfo getBasicInfo(FaceHandler faceHandler) throws IFaceException {

        FloatByReference rightEyeX = new FloatByReference();
        FloatByReference rightEyeY = new FloatByReference();
        FloatByReference leftEyeX = new FloatByReference();
        FloatByReference leftEyeY = new FloatByReference();
        FloatByReference score = new FloatByReference();

        readLock.lock();
        try {
            check(getIFaceLib().IFACE_GetFaceBasicInfo(entityNative, faceHandler.entityNative, rightEyeX, rightEyeY, leftEyeX, leftEyeY, score));
        } finally {
            readLock.unlock();
        }
        return new FaceBasicInfo(rightEyeX.getValue(), rightEyeY.getValue(), leftEyeX.getValue(), leftEyeY.getValue(), score.getValue());
    }


    /**
     * Retrieves the cropped face image.
     *
     * @return cropped face image
     */
    public RawBGRImage getCropImage(FaceHandler faceHandler) throws IFaceException {

        IntByReference width = new IntByReference();
        IntByReference height = new IntByReference();
        IntByReference imageSize = new IntByReference();
        // First pass with a null array reports width, height and the byte size of the crop.
        check(getIFaceLib().IFACE_GetCropImage(entityNative, faceHandler.entityNative, width, height, imageSize, null));
        // For example, an 8-bit BGR crop of 100×120 pixels needs 36000 bytes.
        byte[] data = new byte[imageSize.getValue()];
        check(getIFaceLib().IFACE_GetCropImage(entityNative, faceHandler.entityNative, width, height, imageSize, data));

        return new RawBGRImage(data, width.getValue(), height.getValue());
    }

    /**
     * Retrieves the four corner points of the cropped face image's location in the parent image.
     *
     * @return bounding rectangle of the cropped face image
     */
    public PointF[] getCropRectangle(FaceHandler faceHandler) throws IFaceException {
        PointF[] points = new PointF[4];
        // The native call writes the four corners as interleaved x,y pairs, so 4 points need 8
        // floats.
        float[] rectangle = new float[8];
        check(getIFaceLib().IFACE_GetCropRectangle(entityNative, faceHandler.entityNative, rectangle));
        points[0] = new PointF(rectangle[0], rectangle[1]);
        points[1] = new PointF(rectangle[2], rectangle[3]);
        points[2] = new PointF(rectangle[4], rectangle[5]);
        points[3] = new PointF(rectangle[6], rectangle[7]);
        return points;
    }


    /**
     * Returns detected keypoints that corresponds to given keypointIDs.<br/>
     * If a keypoint was not detected it is not part of the resulted array.
     *
     * @param keypointIDs keypoints that the caller is interested in.
     * @return keypoints.<br/>
     * If a keypoint was not detected it is not listed as part of the resulted array.
     */
    public Keypoint[] getKeypoints(KeypointID[] keypointIDs, final FaceHandler faceHandler) throws IFaceException {

        // All output arrays have one slot per requested ID. Slot i answers keypointIDs[i].
        float[] keypointsX = new float[keypointIDs.length];
        float[] keypointsY = new float[keypointIDs.length];
        float[] probabilities = new float[keypointIDs.length];
        int[] keypointIds = new int[keypointIDs.length];
        for (int i = 0; i < keypointIDs.length; i++) {
            keypointIds[i] = keypointIDs[i].getNativeValue();
        }
        readLock.lock();
        try {
            int x = getIFaceLib().IFACE_GetKeypoints(
                    entityNative,
                    faceHandler.entityNative,
                    keypointIDs.length,
                    keypointIds,
                    keypointsX,
                    keypointsY,
                    probabilities
            );
            check(x);
        } finally {
            readLock.unlock();
        }


        // The result keeps the order of the request but skips undetected keypoints, so its indices
        // need not match keypointIDs.
        List<Keypoint> resultList = new ArrayList<Keypoint>();

        for (int i = 0; i < keypointIDs.length; i++) {
            float probabilityPresent = probabilities[i];
            // -2 marks a keypoint that was not detected
            if (probabilityPresent != -2) {
                //this is an actual point
                //if(probabilityPresent == -1) that means this is an actual point, but without probability
                //else probability is a real number bigger than -1
                Float probability = null;
                // Only values above -1 count as a real probability. Anything else that is not -2
                // produces a keypoint with a null probability.
                if (probabilityPresent > -1) {
                    probability = probabilityPresent;
                }
                resultList.add(new Keypoint(keypointsX[i], keypointsY[i], probability, keypointIDs[i]));
            }
        }

        Keypoint[] resultKeypointPairs = resultList.toArray(new Keypoint[resultList.size()]);


        return resultKeypointPairs;
    }


    /**
     * Sets the keypoints of the face manually.
     *
     * @param newImage    image with keypoints
     * @param keypointIDs ids of the given keypoints, one per point
     * @param pointsXY    coordinates of the points (in pixels) related to the source image
     * @param probability probabilities of the given keypoints
     * @param scale       scale passed to the native library
     * @throws IFaceException if the number of keypointIDs differs from the number of points
     */
    public void setKeypoints(RawBGRImage newImage, KeypointID[] keypointIDs, PointF[] pointsXY, float[] probability, float scale, FaceHandler faceHandler) throws IFaceException {
        // Each point needs exactly one ID; the parallel arrays built below depend on equal
        // lengths.
        if (keypointIDs.length != pointsXY.length) {
            throw new IFaceException(IFaceExceptionCode.PARAM_GENERIC);
        }


        // The points are split into parallel X and Y arrays. Index i of pointsX, pointsY and
        // keypointIds describes the same keypoint.
        float[] pointsX = new float[pointsXY.length];
        float[] pointsY = new float[pointsXY.length];
        int[] keypointIds = new int[pointsXY.length];
        for (int i = 0; i < pointsXY.length; i++) {
            PointF point = pointsXY[i];
            pointsX[i] = point.x;
            pointsY[i] = point.y;
            keypointIds[i] = keypointIDs[i].getNativeValue();
        }

        int x = getIFaceLib().IFACE_SetKeypoints(
                entityNative,
                faceHandler.entityNative,
                newImage.pixelData,
                newImage.width,
                newImage.height,
                pointsXY.length,
                keypointIds,
                pointsX,
                pointsY,
                probability,
                scale
        );
        check(x);

    }


    /**
     * Retrieves the segmentation image of the face.<br/>
     * The image type depends on the number of channels returned by the native library.
     *
     * @return previously generated segmentation image
     */
    public RawImage getSegmentation(FaceHandler faceHandler) throws IFaceException {

        IntByReference width = new IntByReference();
        IntByReference height = new IntByReference();
        IntByReference ch = new IntByReference();
        IntByReference imageSize = new IntByReference();
        // First pass reports width, height, channel count and byte size. The second fills the
        // array.
        check(getIFaceLib().IFACE_GetSegmentation(entityNative, faceHandler.entityNative, width, height, ch, imageSize, null));
        byte[] data = new byte[imageSize.getValue()];
        check(getIFaceLib().IFACE_GetSegmentation(entityNative, faceHandler.entityNative, width, height, ch, imageSize, data));
        // The channel count picks the image type: 1 gives grayscale, 3 gives BGR, and any other
        // value gives BGRA.
        if (ch.getValue() == 1) {
            return new RawGrayscaleImage(data, width.getValue(), height.getValue());
        } else if (ch.getValue() == 3) {
            return new RawBGRImage(data, width.getValue(), height.getValue());
        } else {
            return new RawBGRAImage(data, width.getValue(), height.getValue());
        }
    }


    /**
     * Serializes this entity into buffer of bytes.
     *
     * @return serialized data as byte array
     */
    public byte[] serialize() throws IFaceException {

        IntByReference dataSize = new IntByReference();
        // The write lock excludes every holder of readLock (createTemplate, getAttribute,
        // getAttributeRaw, getBasicInfo, getKeypoints) and other serializations. Methods that take
        // no lock run independently of it.
        writeLock.lock();
        // The size query and the copy happen under one lock hold, so the state being serialized is
        // the same in both calls.
        try {
            check(getIFaceLib().IFACE_SerializeEntity(entityNative, dataSize, null));


            // dataSize comes from the first call, so the array matches exactly what the second call
            // writes.
            byte[] data = new byte[dataSize.getValue()];
            check(getIFaceLib().IFACE_SerializeEntity(entityNative, dataSize, data));
            return data;
        } finally {
            writeLock.unlock();
        }
    }


    public byte[] serializePersistent(FaceHandler faceHandler) throws IFaceException {

        IntByReference dataSize = new IntByReference();
        // The lock is held across create, serialize, read and release of the temporary native
        // buffer.
        writeLock.lock();
        try {
            PointerByReference bufferNative = new PointerByReference();
            check(getIFaceLib().IFACE_CreateItem(
                    ItemType.BUFFER.getNativeValue(),
                    bufferNative));
            try {
                // The persistent form uses the given handler and goes through a native buffer item instead
                // of writing straight into a byte array.
                check(getIFaceLib().IFACE_SerializeEntityPersistent(entityNative, faceHandler.entityNative, bufferNative.getValue()));
                // Same two-pass read as serialize: size first, then the copy into an array of that size.
                check(getIFaceLib().IFACE_GetBufferContent(bufferNative.getValue(), dataSize, null));

                byte[] data = new byte[dataSize.getValue()];
                check(getIFaceLib().IFACE_GetBufferContent(bufferNative.getValue(), dataSize, data));
                return data;
            } finally {
                // The temporary buffer is released before the lock is dropped; the returned bytes are a
                // Java copy of its content.
                check(getIFaceLib().IFACE_ReleaseItem(bufferNative.getValue()));
            }
        } finally {
            writeLock.unlock();
        }
    }


    /**
     * @return <code>faceHandler</code>
     */
    public FaceHandler getDefaultFaceHandler() {
        return defaultFaceHandler;
    }

    /**
     * @param defaultFaceHandler the <code>faceHandler</code> to set
     */
    public void setDefaultFaceHandler(FaceHandler defaultFaceHandler) {
        this.defaultFaceHandler = defaultFaceHandler;
    }

    @Override
    public Face clone() throws IFaceException {
        // The no-handler overloads read the default handler at call time, so setDefaultFaceHandler
        // affects all later calls.
        return clone(getDefaultFaceHandler());
    }

    
    public IFaceTemplate createTemplate() throws IFaceException {
        return createTemplate(getDefaultFaceHandler());
    }

    public ConditionsInfo[] evaluateConditions(final String conditions) throws IFaceException {
        return evaluateConditions(conditions, getDefaultFaceHandler());
    }

    public ConditionsInfo[] evaluateConditionsFailFast(final String conditions) throws IFaceException {
        return evaluateConditionsFailFast(conditions, getDefaultFaceHandler());
    }
    
    public float getAttribute(FaceAttributeId faceAttributeId) throws IFaceException {
        return getAttribute(faceAttributeId, getDefaultFaceHandler());
    }
    
    public float getAttributeRaw(FaceAttributeId faceAttributeId) throws IFaceException {
        return getAttributeRaw(faceAttributeId, getDefaultFaceHandler());
    }
    
    public FaceBasicInfo getBasicInfo() throws IFaceException {
        return getBasicInfo(getDefaultFaceHandler());
    }
    
    public RawBGRImage getCropImage() throws IFaceException {
        return getCropImage(getDefaultFaceHandler());
    }
    
    public PointF[] getCropRectangle() throws IFaceException {
        return getCropRectangle(getDefaultFaceHandler());
    }
    
    /**
     * The keypoint IDs are varargs, so a caller can list them inline. The result never holds more
     * entries than IDs requested.
     */
    public Keypoint[] getKeypoints(KeypointID... keypointIDs) throws IFaceException {
        return getKeypoints(keypointIDs, getDefaultFaceHandler());
    }

    public RawImage getSegmentation() throws IFaceException {
        return getSegmentation(getDefaultFaceHandler());
    }
}
