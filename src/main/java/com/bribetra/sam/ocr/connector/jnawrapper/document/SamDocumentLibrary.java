/*
 * Declares native document functions as Java methods over JNA types, extending NativeSamLibrary.
 * Every method returns an int status, the value ErrorCodeChecker.check takes and turns into an
 * exception when nonzero. Inputs travel as Java values, Strings and arrays. Results come back
 * through JNA by-reference holders and through arrays the native code writes into. Pointer
 * parameters carry native handles that the Java side only passes along.
 */
package com.bribetra.sam.ocr.connector.jnawrapper.document;

import com.bribetra.dot.sam2.NativeSamLibrary;
import com.bribetra.dot.sam.image.SamColorImage;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

public interface SamDocumentLibrary extends NativeSamLibrary {

    /**
     * JNA converts each String argument to a NUL-terminated C string in its default encoding for
     * the duration of the call.
     */
    int samSetLogger(String flags, int levelEnum);
    int samInit();
    int samFinalizeDocumentModel(Pointer document);
    int samFinalizeMatching(Pointer matching);


    /**
     * JNA reads the holders' native values back, so read each one with getValue after the call
     * returns.
     */
    int samGetVersion(IntByReference major, IntByReference minor, IntByReference patch);

    /**
     * JNA passes each Java array as a pointer to its first element with no size attached, so the
     * native side learns the element count only from an int argument. A String[] becomes a
     * NULL-terminated array of C strings.
     */
    int samSetDocumentLabels(Pointer document, int[] ids, int length, String[] names, double[] minImageScales, int[] minWidths, int[] minHeights, String[] values);
    int samSetDocumentTextModels(Pointer document, ByteByReference[] models, int modelLengths, ByteByReference[] alphabets, int alphabetLengths);
    int samSetDocumentTextBoxes(Pointer document, int[] ids, int length, double[] minImageScales, int[] minWidths, int[] minHeights, int[] ocrBoxTypes, String[] values);
    int samSetDocumentMatchingTemplate(Pointer document, Pointer matchingTemplate);
    int samSetDocumentAlignmentTemplate(Pointer document, Pointer alignmentTemplate);
    int samSetDocumentProperties(Pointer document, String propertyNames, String propertyValues);
    /**
     * After the call, the holder's getValue returns the Pointer the native side stored, which can
     * then be passed on as a plain Pointer argument.
     */
    int samPrepareDocumentModel(PointerByReference document, int type, int flags);
    int samCreateDocumentMatchingTemplate(Pointer document, String templateNames, int length, int width, Pointer matchingTemplate, IntByReference length2);
    int samCreateDocumentAlignmentTemplate(Pointer document, String templateNames, int length, int width, Pointer alignmentTemplate, IntByReference length2);
    int samGetAlignmentTemplateAspectRatio(Pointer template, DoubleByReference documentAlignmentTemplateAspectRatio);
    int samPrepareMatchingC(Pointer document, int faceFlag, PointerByReference matching);
    /**
     * Primitive arrays such as int[] similarity are copied back into the Java array after the
     * call, so they can carry results as well as inputs.
     */
    int samMatchDocument(SamColorImage documentImage, Pointer document, ByteByReference[] documentBankBuffers, ByteByReference[] documentBankAlignmentBuffers, int documentBankSize, int buffersLength, int a, IntByReference documentBankBuffersLengths, IntByReference documentBankAlignmentBuffersLengths, IntByReference documentBankBuffersLength, IntByReference action, int[] similarity);
    int samSetDocumentImage(Pointer aspectRatio, SamColorImage resizedDocumentImage, int[] cornerPoints4, double width);
    int samWarpPerspectiveC(SamColorImage resizedDocumentImage, int[] cornerPoints4, SamColorImage demoImage, int[] demoImage4, int width);
    int samDetectDocumentC(SamColorImage mrzData, int s, int cropImageData, int[] mrzDataLength, IntByReference demoImageLength, DoubleByReference resizedDemoImage1);
    int samGetDocumentColorProfileSimilarity(Pointer matching, IntByReference demoImageLength);
    int samGetDocumentAuthenticity(Pointer document, ByteByReference templates, int height, IntByReference zero);
    int samSetDocumentAuthenticityModels(Pointer matching, ByteByReference[] solutionPatternBuffers, int s, int[] i, int[] solutionPatternBufferslengths);
    int samSetDocumentReferenceImage(Pointer document, SamColorImage image);
    int samGetDocumentMatchingImage(Pointer matching, SamColorImage image);
    int samGetDocumentAlignmentImage(Pointer matching, SamColorImage image);

    int samRescaleCornerPoints(int[] cornerPoints, int[] rescaledCornerPoints, double scale);
    /**
     * Neither int array carries its size to native code; pointsLength is itself an int[], whose
     * contents JNA copies back when the call returns.
     */
    int samGetDocumentImageCornerPoints(int width, int height, int[] flattenedJnaCornerPoints2D, double imageScale, int[] cornerPoints, int[] pointsLength);

    /**
     * JNA maps a Java char[] to a native wide-character array rather than a byte string.
     */
    int samGetDocumentImageParameters(SamColorImage image, IntByReference sharpness, IntByReference illuminationBalance, IntByReference glareScore, char[]  imageType_mustBeEmpty);
    int samGetDocumentTextBoxImage(Pointer document, int textBoxId, double imageScale, int imageType, SamColorImage image);
    int samGetDocumentTextBoxAuthenticity(Pointer document, int textBoxId, IntByReference documentType, IntByReference authenticityCheckScore, IntByReference authentic);
    int samGetDocumentAuthenticityOld(Pointer document, int textBoxId, IntByReference documentType);
    /**
     * Each Pointer[] is passed as an array of native pointers and read back afterwards, so a
     * pointer the native side writes into a slot becomes visible in Java, where it can be read
     * with getString or getDoubleArray.
     */
    int samGetDocumentText(Pointer document, int modelId, int[] model, int alphabet, int width, int height, Pointer[] text, Pointer[] confidences, Pointer[] lineParameters, Pointer[] characterConfidences, Pointer[] characterCoordinates, int[] textLengths, int[] characterCoordinatesLengths);
    int samGetDocumentLabelImage(Pointer document, int labelId, double imageScale, int imageType, SamColorImage image);
    int samGetDocumentLabelSimilarity(Pointer document, int labelId, IntByReference documentType, IntByReference authenticityCheckScore, IntByReference authentic);
    int samGetDocumentLabelAuthenticity(Pointer document, int labelId, IntByReference documentType, IntByReference authenticityCheckScore, IntByReference authentic);
    int samGetDocumentLabelAuthenticityWithModel(Pointer document, int labelId, int model, IntByReference documentType);
    int samGetDocumentLabelText(Pointer document, int labelId, int[] model, int length, int alphabet, int maxScaler, Pointer[] text, Pointer[] confidences, Pointer[] lineParameters, Pointer[] characterConfidences, Pointer[] characterCoordinates, int[] textLengths, int[] characterCoordinatesLengths);
    int samRecognizeModelTextC(SamColorImage image, int height, ByteByReference model, ByteByReference alphabet, int width, int textLength, ByteByReference text, int[] lineParameters, int[] characterCoordinates, int[] characterConfidences, IntByReference textLengths, IntByReference characterCoordinatesLengths);
    int samWarpAffineC(SamColorImage source, int[] matrix, SamColorImage destination, int[] size2D);
    int samResizeC(SamColorImage source, SamColorImage destination);
    /**
     * int[] similarity and success are copied back when the call returns, so their native-written
     * entries can be read in Java afterwards.
     */
    int samFind(Pointer document, ByteByReference[] documentBankBuffers, int documentBankBuffersLengths, int height, int width, int[] similarity, int[] success, int length);
}
