/*
 * Wraps a native face handler that detects faces in BGR images, extracts, averages and matches
 * templates, and reads embedding info from templates. Each method collects the native pointers of
 * its Java arguments and makes one native call through getIFaceLib(), with the returned status
 * passed to check. It then wraps what the library wrote into output references or preallocated
 * entities. Detection preallocates empty Face objects bound to this handler as their default, lets
 * the library fill them, and closes the ones it did not use, so only the returned faces stay open.
 */
package com.bribetra.iface;

import com.bribetra.commons.EnumUtils;
import com.bribetra.commons.img.RawBGRImage;
import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.Modality;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

/**
 * Represents entity that can be used for creation of everything that is related to the faces.
 * 
 */
public class FaceHandler extends IFaceHandler {

    /**
     * Reference to SDK created object.
     *
     * @return reference to SDK object
     */
    private static Pointer create() throws IFaceException {
        PointerByReference pointerByReference = new PointerByReference();

        // The library writes the new item's pointer into the reference; the status goes through
        // check before the value is read and handed to the superclass.
        check(getIFaceLib().IFACE_CreateItem(ItemType.FACE_HANDLER.getNativeValue(), pointerByReference));
        return pointerByReference.getValue();
    }


    /**
     * Creates default FaceHandler.
     */
    public FaceHandler() {
        // Each FaceHandler gets its own new native handler item, and the faces created during
        // detection name this instance as their default handler.
        super(create());
    }


    /**
     * Returns the faces the library reports, in the order it filled them; the array length equals
     * the reported count, never more than maxFaces.
     */
    public Face[] detect(RawBGRImage inputImage, float minDetectionSize, float maxDetectionSize, int maxFaces) throws IFaceException {

        // Starts at maxFaces so the library receives the capacity of the output array; after the
        // call it holds how many entries were filled.
        IntByReference numDetectionsResult = new IntByReference(maxFaces);
        Face[] entityArrayNative = new Face[maxFaces];

        for (int i = 0; i < maxFaces; i++) {
            // Every slot gets a live native Face item before the call, because the library fills
            // existing items through Face.getPointers rather than creating them.
            entityArrayNative[i] = new Face(this);
        }


        // Set to true only after check passes, so the finally block closes every preallocated face
        // when the call or check throws, and closes none on success.
        boolean detected = false;
        try {
            check(getIFaceLib().IFACE_Detect(
                    inputImage.pixelData,
                    inputImage.width,
                    inputImage.height,
                    minDetectionSize,
                    maxDetectionSize,
                    entityNative,
                    numDetectionsResult,
                    Face.getPointers(entityArrayNative)
            ));
            detected = true;
        } finally {
            if (!detected) {
                for (Face face : entityArrayNative) {
                    face.close();
                }
            }
        }

        // Example: maxFaces 5 and a reported count of 2 return slots 0 and 1 and close slots 2, 3
        // and 4. With maxFaces 0 nothing is allocated and an empty array is returned.
        int detectionsCount = numDetectionsResult.getValue();
        Face[] results = new Face[detectionsCount];
        for (int i = 0; i < detectionsCount; i++) {
            results[i] = entityArrayNative[i];
        }
        // release the preallocated faces that were not filled
        for (int i = detectionsCount; i < maxFaces; i++) {
            entityArrayNative[i].close();
        }
        return results;
    }


    /**
     * Uses the library's forced detection for a single face; it returns null instead of a face
     * when the reported count is 0, after closing the unused face.
     */
    public Face detectForced(RawBGRImage inputImage, float minDetectionSize, float maxDetectionSize) {

        //initialize for one item
        Face detection = new Face(this);
        IntByReference numDetectionsResult = new IntByReference(1);

        try {
            check(getIFaceLib().IFACE_DetectForced(
                    inputImage.pixelData,
                    inputImage.width,
                    inputImage.height,
                    minDetectionSize,
                    maxDetectionSize,
                    entityNative,
                    numDetectionsResult,
                    detection.entityNative
            ));
        } catch (IFaceException e) {
            // The preallocated face is closed before the exception propagates, so a failed call
            // leaves no extra native face open.
            detection.close();
            throw e;
        }

        if (numDetectionsResult.getValue() == 0) {
            detection.close();
            return null;
        } else {
            return detection;
        }
    }


    /**
     * Follows the same preallocate, fill and release flow as detect, but the native call takes
     * only a minimum detection size.
     */
    public Face[] detectOfArea(RawBGRImage inputImage, float minDetectionSize, int maxFaces) throws IFaceException {
        IntByReference numDetectionsResult = new IntByReference(maxFaces);
        Face[] entityArrayNative = new Face[maxFaces];

        for (int i = 0; i < maxFaces; i++) {
            entityArrayNative[i] = new Face(this);
        }


        boolean detected = false;
        try {
            check(getIFaceLib().IFACE_DetectOfArea(
                    inputImage.pixelData,
                    inputImage.width,
                    inputImage.height,
                    minDetectionSize,
                    entityNative,
                    numDetectionsResult,
                    Face.getPointers(entityArrayNative)
            ));
            detected = true;
        } finally {
            if (!detected) {
                for (Face face : entityArrayNative) {
                    face.close();
                }
            }
        }

        int detectionsCount = numDetectionsResult.getValue();
        Face[] results = new Face[detectionsCount];
        for (int i = 0; i < detectionsCount; i++) {
            results[i] = entityArrayNative[i];
        }
        // release the preallocated faces that were not filled
        for (int i = detectionsCount; i < maxFaces; i++) {
            entityArrayNative[i].close();
        }
        return results;
    }


    /**
     * Creates a novel template created by averaging of given template collection.
     *
     * @param templates input templates for averaging
     * @return Novel Template Entity object
     */
    public IFaceTemplate averageTemplates(IFaceTemplate[] templates) throws IFaceException {
        // Only the native pointers are passed to the library, in the same order as the templates
        // array.
        Pointer[] templateArrayNative = new Pointer[templates.length];

        for (int i = 0; i < templates.length; i++) {

            templateArrayNative[i] = templates[i].entityNative;

        }
        // The result template is created empty before the call, and the library fills it in place.
        IFaceTemplate result = new IFaceTemplate();

        check(getIFaceLib().IFACE_AverageTemplates(
                entityNative,
                templates.length,
                templateArrayNative,
                result.entityNative
        ));

        return result;
    }


    /**
     * Template extraction function for multiple inputs.
     *
     * @param faces input faces for template extraction
     * @return Extracted Templates
     */
    public IFaceTemplate[] createTemplateBatch(Face[] faces) throws IFaceException {
        int numItems = faces.length;
        Pointer[] faceArrayNative = new Pointer[numItems];
        // The three arrays stay aligned by index: face i's pointer, the Java template returned for
        // it, and that template's native pointer for the library to fill.
        IFaceTemplate[] templateArrayNativeAsObjects = new IFaceTemplate[faces.length];
        Pointer[] templateArrayNative = new Pointer[faces.length];

        for (int i = 0; i < faces.length; i++) {
            faceArrayNative[i] = faces[i].entityNative;
            IFaceTemplate template = new IFaceTemplate();
            templateArrayNativeAsObjects[i] = template;
            templateArrayNative[i] = template.entityNative;

        }


        check(getIFaceLib().IFACE_ExtractTemplateBatch(
                numItems,
                faceArrayNative,
                entityNative,
                templateArrayNative
        ));

        // The same objects whose pointers were passed are returned, so template i belongs to
        // faces[i].
        return templateArrayNativeAsObjects;
    }


    /**
     * Compares two given Templates and returns their similarity score.
     *
     * @param template1 first template
     * @param template2 second template
     * @return similarity score of the two Templates
     */
    public float matchTemplates(IFaceTemplate template1, IFaceTemplate template2) throws IFaceException {

        // The library writes the similarity score into this reference, and it is read only after
        // check has passed.
        FloatByReference result = new FloatByReference();

        check(getIFaceLib().IFACE_MatchTemplates(
                entityNative,
                template1.entityNative,
                template2.entityNative,
                result
        ));

        return result.getValue();
    }


    /**
     * Retrieves the information from extracted Embedding Info.
     *
     * @param template       template containing the embedding
     * @param embeddingIndex index of the embedding
     * @return embedding information
     */
    public EmbeddingInfo getEmbeddingInfo(IFaceTemplate template, int embeddingIndex) throws IFaceException {
        IFaceLib.IFACE_EmbeddingInfo.ByReference embeddinInfoByRef = new IFaceLib.IFACE_EmbeddingInfo.ByReference();

        check(getIFaceLib().IFACE_GetEmbeddingInfo(template.entityNative, embeddingIndex, embeddinInfoByRef));

        // The library reports modality as an int; EnumUtils.fromInt maps it to a Modality
        // constant, while model version and quality are passed on as returned.
        Modality modality = (Modality) EnumUtils.fromInt(Modality.class, embeddinInfoByRef.modality);

        return new EmbeddingInfo(modality,
                embeddinInfoByRef.modelVersion,
                embeddinInfoByRef.quality);
    }


}
