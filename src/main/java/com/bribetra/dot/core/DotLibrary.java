/*
 * Contract for a library that reports its LibraryId and is initialized with a Context and a
 * LicenseKey.
 */
package com.bribetra.dot.core;

import android.content.Context;

import com.bribetra.dot.client.LicenseKey;
import com.bribetra.dot.client.LibraryId;

public interface DotLibrary {

    void initialize(Context context, LicenseKey licenseKey);

    LibraryId getId();

}
