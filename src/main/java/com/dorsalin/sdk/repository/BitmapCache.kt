/*
 * Declares a bitmap store keyed by image URL, with batch preloading that may report a Boolean
 * result.
 */
package com.dorsalin.sdk.repository

import android.graphics.Bitmap

interface BitmapCache {
    fun preload(imageURLs: List<String>, callback: ((Boolean) -> Unit)? = null)
    fun clearExcept(imageURLs: List<String>)
    fun has(imageURL: String): Boolean
    fun get(imageURL: String): Bitmap?
}
