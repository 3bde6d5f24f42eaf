/*
 * Holds a Transformer, an edited media item and an output file, and starts exporting that item to
 * the file's path.
 */
package com.bribetra.dot.camera2

import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Transformer
import java.io.File

@UnstableApi
class TransformCoroutine constructor(val transformer: Transformer, val mediaItem: EditedMediaItem, val file: File) {
    /**
     * This returns as soon as start is called, without waiting for the export to finish.
     */
    fun transform() {
        transformer.start(mediaItem, file.path)
    }
}
