package com.bribetra.sam.ocr.connector.document;

import com.bribetra.sam.ocr.connector.SamCommon;
import com.bribetra.sam.ocr.connector.SamException;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.image.RawImageConverter;
import com.bribetra.sam.ocr.connector.jnawrapper.ErrorCodeChecker;
import com.bribetra.sam.ocr.connector.jnawrapper.SamCommonLibraryAdapter;
import com.bribetra.sam.ocr.connector.jnawrapper.SamJnaWrapperException;
import com.bribetra.sam.ocr.connector.jnawrapper.document.SamDocumentLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.document.SamDocumentLibraryAdapter;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods of SamDocument class analyze an image and utilize the SAM Document Recognition algorithms.
 */
public final class SamDocument {

    public static final Logger logger = LoggerFactory.getLogger(SamDocument.class);

    /**
     * Volatile so that the double-checked lock below hands other threads only a fully built
     * instance.
     */
    public static volatile SamDocument instance;

    /*
     * SAM document library adapter.
     */
    public final SamDocumentLibraryAdapter documentAdapter;

    /*
     * Common submodule library adapter.
     */
    public final SamCommon common;

    public SamDocument(SamDocumentLibraryAdapter documentAdapter, SamCommon common) {
        this.documentAdapter = documentAdapter;
        this.common = common;
    }

    /**
     * A singleton method that returns an instance of document engine settings.
     * 
     * @return an instance of document engine settings.
     */
    public static SamDocument getInstance() {
        // The unlocked read skips the lock once set up. The second check inside the lock stops two
        // threads from both loading the library.
        if (instance == null) {
            synchronized (SamDocument.class) {
                if (instance == null) {
                    // Loads the native library named samdocument through JNA. Both adapters below
                    // wrap this one handle.
                    SamDocumentLibrary sdlInstance = Native.load("samdocument", SamDocumentLibrary.class);

                    SamDocumentLibraryAdapter samDocumentLibraryAdapter = new SamDocumentLibraryAdapter(sdlInstance);
                    SamCommonLibraryAdapter samCommonLibraryAdapter = new SamCommonLibraryAdapter(sdlInstance);
                    SamCommon samCommon = new SamCommon(samCommonLibraryAdapter);

                    SamDocument samDocument = new SamDocument(samDocumentLibraryAdapter, samCommon);

                    // Init and logger setup run before publishing. If either fails, instance stays
                    // null and the next call retries from the load.
                    try {
                        ErrorCodeChecker.checkErrorCode(sdlInstance.samInit());
                        ErrorCodeChecker.checkErrorCode(sdlInstance.samSetLogger(null, 0));
                    }
                    catch (SamJnaWrapperException e) {
                        throw new SamException(e);
                    }
                    // Assigned last, so no thread can see an instance whose setup failed.
                    instance = samDocument;
                }
            }
        }

        return instance;
    }

    /**
     * Performs a text recognition in a full-resolution image. The recognition results are returned
     * as a list of text lines.
     *
     * @param rawImage          the raw image to recognize text in
     * @param featureModel      the execution model for the active document
     * @param sequencerModel    the sequencer model for the active OCR
     * @return the recognized text
     */
    public RecognizedText recognizeText(RawImage rawImage, FeatureModel featureModel, SequencerModel sequencerModel) {

        // Prepare image to input recognizeModelTextC
        SamColorImage samColorImageIn = RawImageConverter.toSamColorImage(rawImage);

        // Prepare featureModel to input recognizeModelTextC
        ByteByReference samReferenceDocumentModelIn = new ByteByReference();
        // Copies the model bytes into native memory of the same size. FeatureModel already rejects
        // an empty array.
        Memory featureMem = new Memory(featureModel.bytes.length);
        featureMem.write(0, featureModel.bytes, 0, featureModel.bytes.length);
        samReferenceDocumentModelIn.setPointer(featureMem);

        // Prepare sequencerModel to input recognizeModelTextC
        ByteByReference samSequencerModelIn = new ByteByReference();
        Memory sequencerMem = new Memory(sequencerModel.bytes.length);
        sequencerMem.write(0, sequencerModel.bytes, 0, sequencerModel.bytes.length);
        samSequencerModelIn.setPointer(sequencerMem);

        // Prepare out string parameter for recognizeModelTextC
        ByteByReference samOutBuffer = new ByteByReference();
        // The text is read back from the same 801 bytes below, so the two sizes must change
        // together.
        Memory bufferMem = new Memory(801);
        samOutBuffer.setPointer(bufferMem);

        // Prepare out parameters for confidences and character positions
        int[] samOutConfidences = new int[4];
        // Their lengths, 4 and 200, are also passed to the native call. Keep those arguments in
        // step with these arrays.
        int[] samOutPosX = new int[200];
        int[] samOutPosY = new int[200];

        // Prepare output references
        IntByReference samOutConfidencesCount = new IntByReference();
        IntByReference samOutSimilarityCount = new IntByReference();

        // Unlike in getInstance, a failure here is not wrapped in SamException.
        ErrorCodeChecker.checkErrorCode(documentAdapter.library.samRecognizeModelTextC(
                samColorImageIn,
                5,
                samReferenceDocumentModelIn,
                samSequencerModelIn,
                4,
                200,
                samOutBuffer,
                samOutConfidences,
                samOutPosX,
                samOutPosY,
                samOutConfidencesCount,
                samOutSimilarityCount
        )
        );


        // Parse reccognized text into a string
        String idCardText;
        // Stops at the first zero byte. If there is none, all 801 bytes are decoded.
        byte[] buffer = samOutBuffer.getPointer().getByteArray(0, 801);
        int i;
        for (i = 0; i < buffer.length && buffer[i] != 0; i++);
        // A multi-byte UTF-8 character cut off at the end of the buffer decodes to a replacement
        // character.
        idCardText = new String(buffer, 0, i, StandardCharsets.UTF_8);

        // Split the idCardText into non-empty lines

        List<String> strList = Arrays.asList(StringUtils.split(idCardText, "\n"));
        // StringUtils.split drops empty tokens, so "a\n\nb" gives ["a","b"]. The copy is made
        // because Arrays.asList is fixed-size.
        ArrayList<String> stringArrayList = new ArrayList<String>(strList);

        ArrayList<List<Point>> pointList = new ArrayList<>();
        ArrayList<Point> temporaryPoints = new ArrayList<>();
        char[] cStr = idCardText.toCharArray();
        // A newline closes a group only when it ends a non-empty line, so empty lines get no
        // group, as in the split above. Example: "ab\ncd" gives two groups of two points.
        for (int k = 0; k < idCardText.length(); k++) {
            if (cStr[k] == '\n') {
                if (k > 0 && cStr[k - 1] != '\n') {
                    pointList.add(new ArrayList<>(temporaryPoints));
                }
                temporaryPoints.clear();
            }
            else if (k < samOutPosX.length && k < samOutPosY.length) {
                // The character index k doubles as the position index, so characters from index
                // 200 on get no point.
                temporaryPoints.add(new Point(samOutPosX[k], samOutPosY[k]));
            }
        }
        // Closes the last line, which has no trailing newline. Text that ends in a newline adds an
        // empty group.
        pointList.add(new ArrayList<>(temporaryPoints));

        // Construct a list of the TextLine objects

        ArrayList<TextLine> textList = new ArrayList<TextLine>();
        for (int k = 0; k < stringArrayList.size(); k++) {
            // Native confidences are scaled by 1000, so 875 becomes 0.875. Lines after the fourth
            // get 0.0.
            double lineConfidence = k < samOutConfidences.length ? (double) samOutConfidences[k] / 1000 : 0.0;
            // A missing point group becomes an empty list rather than null.
            List<Point> linePoints = k < pointList.size() ? pointList.get(k) : new ArrayList<Point>();
            TextLine textLine = new TextLine(stringArrayList.get(k), lineConfidence, linePoints);
            textList.add(textLine);
        }

        // Same 1000 scale: 920 becomes 0.92. RecognizedText throws IllegalArgumentException for
        // values outside 0.0..1.0.
        double samOutSimilarityCountDouble = (double) samOutSimilarityCount.getValue() / 1000;
        return new RecognizedText(textList, samOutSimilarityCountDouble);
    }

}
