/*
 * Wraps the native face library's global functions behind a Java singleton. Each call goes through
 * the JNA binding from IFaceLibFactory, and every int status code is passed to
 * IFaceException.check. Functions that return variable-length data call the native function twice:
 * first with a null buffer so it reports the size it needs, then with a Java array of that size.
 * Static helpers take an explicit handle, and the instance methods pass null as that handle for
 * global parameters.
 */
package com.bribetra.iface;

import com.bribetra.commons.img.RawBGRImage;
import com.bribetra.commons.img.RawImage;
import com.bribetra.iface.enums.ConditionsId;
import com.bribetra.iface.enums.GlobalParameter;
import com.bribetra.iface.enums.HardwareIdMethod;
import com.bribetra.iface.enums.ImageEncodingType;
import com.bribetra.iface.enums.LoggerSeverityLevel;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

public class IFace {

	private static IFace instance;

	private static void check(int ret) throws IFaceException {
		IFaceException.check(ret);
	}

	public static String getConditionsString(
			ConditionsId conditionsId) {
		return IFace.getIFaceLib().IFACE_GetConditionsString(
				conditionsId.getNativeValue());
	}

	public static IFaceLib getIFaceLib() {
		return IFaceLibFactory.get();
	}

	/**
	 * Creates the single instance lazily under the class lock. The instance holds no state of its
	 * own, so it only gives access to the forwarding methods.
	 */
	public static synchronized IFace getInstance() {
		if (instance == null) {
			instance = new IFace();
		}
		return instance;
	}

	/**
	 * The first call only fills count, and a count of zero gives an empty array and so an empty
	 * string. Native.toString stops at the first NUL byte, so a terminator included in the
	 * reported size is dropped.
	 */
	public static String getParamInternal(Pointer handle, String name) throws IFaceException {
		IntByReference count = new IntByReference(0);

		check(IFace.getIFaceLib().IFACE_GetParam(handle, name.toString(), count, null));

		byte[] buffer = new byte[count.getValue()];
		check(IFace.getIFaceLib().IFACE_GetParam(handle, name.toString(), count,
				buffer));

		return Native.toString(buffer);
	}

	public static String getProductString() {
		return IFace.getIFaceLib().IFACE_GetProductString();
	}

	public static void setParamInternal(Pointer handle, String name, String value) throws IFaceException {
		check(IFace.getIFaceLib().IFACE_SetParam(handle, name, value));
	}

	private IFace() {
	}

	public RawBGRImage decodeImage(byte[] imageData) throws IFaceException {

		IntByReference width = new IntByReference();
		IntByReference height = new IntByReference();
		IntByReference channels = new IntByReference();
		check(IFace.getIFaceLib().IFACE_DecodeImage(imageData.length,
				imageData, width, height, channels, null));

		// For example, a 3-channel 640x480 result gives 3*640*480 = 921600 bytes, and the second
		// call fills that array.
		byte[] bgr = new byte[channels.getValue() * width.getValue()
				* height.getValue()];

		check(IFace.getIFaceLib().IFACE_DecodeImage(imageData.length,
				imageData, width, height, channels, bgr));

		return new RawBGRImage(bgr, width.getValue(), height.getValue());
	}

	public byte[] encodeImage(RawImage image, ImageEncodingType encodingType) throws IFaceException {
		IntByReference count = new IntByReference();
		// The image's channel count goes into the native stride argument. The first call, with a
		// null buffer, only reports the encoded size in count.
		check(IFace.getIFaceLib().IFACE_EncodeImage(image.width, image.height,
				image.getChannels(), image.pixelData,
				encodingType.getNativeValue(), count, null));

		byte[] buffer = new byte[count.getValue()];
		check(IFace.getIFaceLib().IFACE_EncodeImage(image.width, image.height,
				image.getChannels(), image.pixelData,
				encodingType.getNativeValue(), count, buffer));
		return buffer;
	}

	public String getHardwareId() throws IFaceException {
		return getHardwareIdByMethod(HardwareIdMethod.IFACE_HARDWARE_ID_METHOD_AUTO);
	}

	public String getHardwareIdByMethod(
			HardwareIdMethod method) throws IFaceException {
		IntByReference count = new IntByReference(0);
		// The enum's ordinal is sent, not a native value, so reordering the HardwareIdMethod
		// constants changes which method the library receives.
		check(IFace.getIFaceLib().IFACE_GetHardwareIdByMethod(method.ordinal(), count,
				null));

		byte[] buffer = new byte[count.getValue()];
		check(IFace.getIFaceLib().IFACE_GetHardwareIdByMethod(method.ordinal(), count,
				buffer));

		// new String uses the platform charset. trim strips leading and trailing characters up to
		// U+0020, which includes a NUL terminator in the buffer.
		String trimmed = new String(buffer);
		return trimmed.trim();
	}

	/**
	 * Sizes the buffer with the same two calls as the hardware id, keyed by licenseId, and decodes
	 * and trims the result the same way.
	 */
	public String getLicenseValue(String licenseId) throws IFaceException {
		IntByReference count = new IntByReference(0);
		check(IFace.getIFaceLib().IFACE_GetLicenseValue(licenseId, count, null));

		byte[] buffer = new byte[count.getValue()];
		check(IFace.getIFaceLib()
				.IFACE_GetLicenseValue(licenseId, count, buffer));

		String trimmed = new String(buffer);
		return trimmed.trim();
	}

	/**
	 * Gets global parameter.
	 *
	 * @param name
	 *            Name of the global parameter.
	 * @return Value of the parameter.
	 */
	public String getParam(String name) throws IFaceException {
		return getParamInternal(null, name.toString());
	}


	public Version getVersion() throws IFaceException {
		IntByReference major = new IntByReference(0);
		IntByReference minor = new IntByReference(0);
		IntByReference build = new IntByReference(0);

		check(IFace.getIFaceLib().IFACE_GetVersionInfo(major, minor, build));

		return new Version("IFace", major.getValue(), minor.getValue(), build.getValue());
	}

	public void init(String configPath) throws IFaceException {
		check(IFace.getIFaceLib().IFACE_Init(configPath));
	}

	/**
	 * The licence bytes are passed with their length, so an empty array sends size zero.
	 */
	public void initWithLicence(byte[] licence, String keyPath) throws IFaceException {
		check(IFace.getIFaceLib().IFACE_InitWithLicence(
				licence.length, licence, keyPath));
	}

	/**
	 * Follows the same two-call pattern as decodeImage, but the native side reads the image from
	 * fileName instead of from a byte array.
	 */
	public RawBGRImage loadImage(String fileName) throws IFaceException {

		IntByReference width = new IntByReference();
		IntByReference height = new IntByReference();
		IntByReference channels = new IntByReference();
		check(IFace.getIFaceLib().IFACE_LoadImage(fileName, width, height, channels,
				null));

		byte[] bgr = new byte[channels.getValue() * width.getValue()
				* height.getValue()];

		check(IFace.getIFaceLib().IFACE_LoadImage(fileName, width, height, channels,
				bgr));

		return new RawBGRImage(bgr, width.getValue(), height.getValue());
	}

	public void setLogger(LoggerSeverityLevel level, String logFilePath) throws IFaceException {
		check(IFace.getIFaceLib().IFACE_SetLogger(level.getNativeValue(), logFilePath));
	}

	/**
	 * Sets a global parameter.
	 *
	 * @param name
	 *            Name of the global parameter.
	 * @param value
	 *            Value of the global parameter.
	 */
	public void setParam(String name, String value) throws IFaceException {
		setParamInternal(null, name.toString(), value);
	}

	public void terminate() throws IFaceException {
		check(IFace.getIFaceLib().IFACE_Terminate());
	}

	/**
	 * The enum's toString() form is used as the parameter name, so it has to match the name the
	 * library expects.
	 */
	public String getParam(GlobalParameter parameter) throws IFaceException {
		return getParam(parameter.toString());
	}

	/**
	 * Sets a global parameter.
	 *
	 * @param parameter
	 *            The global parameter.
	 * @param value
	 *            Value of the global parameter.
	 */
	public void setParam(GlobalParameter parameter, String value) throws IFaceException {
		// Goes through the String overload, which passes a null handle.
		setParam(parameter.toString(), value);
	}

}
