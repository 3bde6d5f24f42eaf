/*
 * Loads the native iface library once, lazily, on the first get() call, through holder class
 * initialization.
 */
package com.bribetra.iface;

import com.sun.jna.Native;

public class IFaceLibFactory {

	public static IFaceLib get() {
		return Holder.INSTANCE;
	}

	public static class Holder {

		private Holder() {
		}

		static final IFaceLib INSTANCE = load();

		private static IFaceLib load() {
			IFaceLib instance = (IFaceLib) Native.loadLibrary("iface", IFaceLib.class);
			// On Android, it is also loaded through System.loadLibrary.
			if ("The Android Project".equals(System.getProperty("java.specification.vendor"))) {
				System.loadLibrary("iface");
			}
			return instance;
		}
	}
}
