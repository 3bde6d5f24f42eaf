/*
 * Declares the JNA mapping of the native iface library. Once loaded through Native.loadLibrary in
 * IFaceLibFactory, each method calls the native function of the same name. Most functions return
 * an int status code that the wrappers hand to IFaceException.check, while a few return a C string
 * that JNA turns into a Java String. Native objects travel as Pointer handles, and output scalars
 * as IntByReference, FloatByReference or LongByReference. Two Structure classes mirror C structs
 * used by condition evaluation and embedding queries.
 */
package com.bribetra.iface;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

interface IFaceLib extends Library {

	/**
	 * Pointer[] arguments are passed as native arrays of handles, with the count given separately,
	 * so the array must hold at least that many entries.
	 */
	int IFACE_AddDetectionsForTracking(Pointer tracker, int detectionsCount, Pointer[] detections);

	int IFACE_AddRectanglesForTracking(Pointer tracker, int rectanglesCount, int[] left, int[] top, int[] right, int[] bottom);

	int IFACE_AverageTemplates(Pointer templates, int count, Pointer[] inTemplates, Pointer out);

	int IFACE_CleanEntity(Pointer item);

	int IFACE_CloneEntity(Pointer itemSrc, Pointer itemDst);

	int IFACE_ConvertYUV2BGR_NV21(byte[] nv21Data, int nv21Width, int nv21Height, int nv21Step, int bgrStep, byte[] bgrData, IntByReference bgrWidth, IntByReference bgrHeight);

	/**
	 * The new native handle is written into _item, and IFaceTemplate.create reads it back with
	 * getValue.
	 */
	int IFACE_CreateItem(int itemType, PointerByReference _item);

	/**
	 * With bits null, only width, height and channels are reported. IFace.decodeImage then calls
	 * again with a buffer of channels*width*height bytes.
	 */
	int IFACE_DecodeImage(int bufSize, byte[] buf, IntByReference width, IntByReference height, IntByReference channels, byte[] bits);

	int IFACE_DeserializeEntity(Pointer item, int bufSize, byte[] buf);

	int IFACE_DeserializeEntityPersistent(Pointer _item, Pointer handle);

	/**
	 * JNA copies a Java byte[] into native memory for the call and back afterwards, so every frame
	 * passed here costs a copy each way.
	 */
	int IFACE_Detect(byte[] bgrData, int step, int count, float zoom, float density, Pointer area, IntByReference faceCount, Pointer[] outFaces);

	/**
	 * The batch variants take per-item arrays of handles and return per-item face counts in the
	 * int array outFacesCounts, which JNA copies back after the call.
	 */
	int IFACE_DetectBatch(int batchSize, Pointer[] inItems, int step, int channel, float zoom, float quality, Pointer[] inAreas, int[] outFacesCounts, Pointer[] outFaces);

	int IFACE_DetectForced(byte[] bgrData, int step, int count, float zoom, float density, Pointer area, IntByReference faceCount, Pointer outFace);

	int IFACE_DetectOfArea(byte[] bgrData, int step, int count, float zoom, Pointer area, IntByReference faceCount, Pointer[] outFaces);

	int IFACE_DetectOfAreaBatch(int batchSize, Pointer[] inItems, int step, int channel, float zoom, Pointer area, int[] outFacesCounts, Pointer[] outFaces);

	int IFACE_EncodeImage(int width, int height, int stride, byte[] bgrData, int imageType, IntByReference size, byte[] buf);

	/**
	 * JNA writes the IFACE_ConditionsInfo struct to native memory before the call and reads it
	 * back afterwards, so outConditions holds whatever the native side stored.
	 */
	int IFACE_EvaluateConditions(Pointer _item, Pointer _entity, String conditions, IntByReference evaluatedLength, IFACE_ConditionsInfo.ByReference outConditions);

	int IFACE_EvaluateConditionsFailFast(Pointer _item, Pointer _entity, String conditions, IntByReference evaluatedLength, IFACE_ConditionsInfo.ByReference outConditions);

	int IFACE_ExtractTemplate(Pointer _item, Pointer inEntity, Pointer outTemplate);

	int IFACE_ExtractTemplateBatch(int entityCount, Pointer[] inEntities, Pointer inExtractor, Pointer[] outTemplates);

	/**
	 * GetBufferContent, GetHardwareId, GetCropImage and SerializeEntity share the
	 * size-reference-plus-buffer shape that IFace and IFaceTemplate call twice, first with a null
	 * buffer.
	 */
	int IFACE_GetBufferContent(Pointer item, IntByReference bufLen, byte[] buf);

	String IFACE_GetConditionsString(int value);

	int IFACE_GetCropImage(Pointer _item, Pointer inEntity, IntByReference w, IntByReference h, IntByReference channel, byte[] data);

	int IFACE_GetCropRectangle(Pointer templateItem, Pointer faceItem, float[] rect);

	int IFACE_GetDetectionFromTrack(Pointer trackerItem, Pointer trackItem, Pointer detectionItem, int idx);

	int IFACE_GetEmbeddingInfo(Pointer item, int embeddingIdx, IFACE_EmbeddingInfo.ByReference outEmbedding);

	int IFACE_GetEmbeddingsCount(Pointer item, IntByReference outCount);

	/**
	 * JNA converts the returned C string into a Java String using its default encoding.
	 */
	String IFACE_GetErrorMessage(int ret);

	int IFACE_GetFaceAttribute(Pointer templateItem, Pointer faceItem, int attrId, FloatByReference outAttr);

	int IFACE_GetFaceAttributeRaw(Pointer templateItem, Pointer faceItem, int attrId, FloatByReference outAttr);

	int IFACE_GetFaceBasicInfo(Pointer templateItem, Pointer faceItem, FloatByReference faceX, FloatByReference faceY, FloatByReference faceWidth, FloatByReference faceHeight, FloatByReference faceAngle);

	int IFACE_GetHardwareId(IntByReference size, byte[] buf);

	/**
	 * IFace.getHardwareIdByMethod passes the ordinal of HardwareIdMethod as hardwareIdGenMethod.
	 */
	int IFACE_GetHardwareIdByMethod(int hardwareIdGenMethod, IntByReference size, byte[] buf);

	int IFACE_GetKeypoints(Pointer _entity, Pointer face, int maxKeyPoint, int[] classes, float[] x, float[] y, float[] scores);

	int IFACE_GetLicenseValue(String key, IntByReference size, byte[] buf);

	int IFACE_GetLivenessScore(Pointer trackerItem, Pointer trackItem, FloatByReference livenessScore);

	int IFACE_GetLivenessState(Pointer trackerItem, Pointer trackItem, IntByReference isLive, IntByReference decision);

	/**
	 * IFace passes null as item for its global-parameter methods.
	 */
	int IFACE_GetParam(Pointer item, String name, IntByReference size, byte[] buf);

	String IFACE_GetProductString();

	int IFACE_GetSegmentation(Pointer _entity, Pointer face, IntByReference width, IntByReference height, IntByReference classType, IntByReference classCount, byte[] buf);

	int IFACE_GetTrackBoundingBox(Pointer inDetectionTracker, Pointer inTrack, FloatByReference faceX, FloatByReference faceY, FloatByReference faceWidth, FloatByReference faceHeight);

	int IFACE_GetTrackId(Pointer inDetectionTracker, Pointer inTrack, IntByReference outId);

	int IFACE_GetTrackScore(Pointer inDetectionTracker, Pointer inTrack, FloatByReference outTrackScore);

	int IFACE_GetTrackState(Pointer inDetectionTracker, Pointer inTrack, IntByReference outDetectionTrackerState);

	int IFACE_GetTrackTiming(Pointer inDetectionTracker, Pointer inTrack, LongByReference outTrackStart, LongByReference outTrackEnd);

	int IFACE_GetTrackType(Pointer inDetectionTracker, Pointer inTrack, IntByReference outDetectionTrackerType);

	int IFACE_GetTrackingState(Pointer item, LongByReference frameTimestamp, IntByReference state);

	int IFACE_GetTrajectory(Pointer inTracker, Pointer inTrack, IntByReference maxCenters, float[] x, float[] y, float[] width, float[] height, long[] timestamps);

	int IFACE_GetUniqueTracks(Pointer inDetectionTracker, IntByReference outUniqueTracksCount, Pointer[] outUniqueTracks, Pointer[] outTracks);

	int IFACE_GetVersionInfo(IntByReference major, IntByReference minor, IntByReference build);

	int IFACE_Init(String configPath);

	int IFACE_InitWithLicence(int bufSize, byte[] buf, String keyPath);

	int IFACE_LoadImage(String filename, IntByReference w, IntByReference h, IntByReference channel, byte[] data);

	int IFACE_MatchTemplates(Pointer inTemplate1, Pointer inTemplate2, Pointer matcher, FloatByReference score);

	int IFACE_ReleaseItem(Pointer item);

	int IFACE_SaveImage(String filename, int w, int h, int channel, byte[] data);

	int IFACE_SerializeEntity(Pointer item, IntByReference bufLen, byte[] buf);

	int IFACE_SerializeEntityPersistent(Pointer _item, Pointer handle, Pointer iface_EmbeddingsSerializationOptions);

	int IFACE_SetBufferContent(Pointer item, int bufLen, byte[] buf);

	int IFACE_SetDetector(Pointer extractor, Pointer inDetector);

	int IFACE_SetKeypoints(Pointer _entity, Pointer face, byte[] bgrData, int step, int count, int maxKeyPoint, int[] classes, float[] x, float[] y, float[] scores, float threshold);

	int IFACE_SetLivenessDotPosition(Pointer inTracker, int frameId, int lastId, long timestamp);

	int IFACE_SetLogger(int level, String logFilePath);

	int IFACE_SetParam(Pointer item, String name, String value);

	int IFACE_SetTrackingAreaMask(Pointer inDetectionTracker, byte[] mask, int width, int height);

	int IFACE_Terminate();

	int IFACE_Track(Pointer inDetectionTracker, byte[] bgrData, int step, int count, long timestamp, int detectionsCount, Pointer[] inDetections);

	/**
	 * JNA takes the native layout from getFieldOrder, not from the declaration order here. The
	 * struct is laid out as isEvaluated, attributeId, value, isRaw, rangeMin, rangeMax, and six
	 * 4-byte fields give 24 bytes with no padding.
	 */
	public static class IFACE_ConditionsInfo extends Structure {

		/**
		 * Marker subclass for the places where a ByReference type is required, as in the
		 * IFACE_EvaluateConditions signatures.
		 */
		public static class ByReference extends IFACE_ConditionsInfo implements Structure.ByReference {
		}
		public int attributeId;
		public int isEvaluated;
		public int isRaw;

		public float rangeMax;
		public float rangeMin;

		public float value;

		public IFACE_ConditionsInfo() {
		}

		/**
		 * Maps the struct onto existing native memory at p instead of allocating, and the fields
		 * hold that memory's values only after read().
		 */
		public IFACE_ConditionsInfo(Pointer p) {
			super(p);
		}

		/**
		 * Every name in this list must match a public field exactly, or JNA fails when it computes
		 * the layout.
		 */
		@Override
		public List getFieldOrder() {
			return Arrays.asList(new String[]{"isEvaluated", "attributeId", "value", "isRaw", "rangeMin", "rangeMax"});
		}
	}

	public static class IFACE_EmbeddingInfo extends Structure {

		public static class ByReference extends IFACE_EmbeddingInfo implements Structure.ByReference {
		}
		public IFACE_EmbeddingInfo() {
		}

		public IFACE_EmbeddingInfo(Pointer p) {
			super(p);
		}

		public int modality;
		public int modelVersion;
		public int quality;

		/**
		 * Three 4-byte ints in this order give a 12-byte struct.
		 */
		@Override
		public List getFieldOrder() {
			return Arrays.asList(new String[]{"modality", "modelVersion", "quality"});
		}
	}

}
