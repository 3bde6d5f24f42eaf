/*
 * Serializable holder of a media URL; hasUrl reports false when the URL is null or the empty
 * string.
 */
package com.raltatia;

import android.text.TextUtils;

import java.io.Serializable;

public class MediaSource implements Serializable {
    public String url;

    public MediaSource(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return !TextUtils.isEmpty(this.url);
    }
}
