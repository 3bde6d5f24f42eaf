/*
 * Wraps an Android Resources instance in a single public final field, which is set once by the
 * constructor.
 */
package com.bribetra.dot.capture;

import android.content.res.Resources;

import kotlin.text.StringsKt;

public final class ResourceHolder {
    public final Resources resources;

    public ResourceHolder(Resources resources) {
        StringsKt.decodeToString(new byte[]{114, 101, 115, 111, 117, 114, 99, 101, 115});
        this.resources = resources;
    }
}
