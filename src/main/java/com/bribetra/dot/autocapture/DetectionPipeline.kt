/*
 * Builds a document SAM session by loading the native library through JNA, wrapping it in
 * DocumentSamWrapper and returning a SamSessionImpl over that wrapper.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.sam.document.DocumentSamLibrary
import com.bribetra.dot.sam2.DocumentSamWrapper
import com.bribetra.dot.sam2.SamSession
import com.bribetra.dot.sam2.SamSessionImpl
import com.sun.jna.Native

object DetectionPipeline : () -> SamSession {
    /**
     * Each call loads the library again and builds a new wrapper and session, so nothing is shared
     * between invocations.
     */
    override fun invoke(): SamSession {
        val documentSamLibrary = Native.load(byteArrayOf().decodeToString(), DocumentSamLibrary::class.java)
        val documentSamWrapper = DocumentSamWrapper(documentSamLibrary)
        return SamSessionImpl(documentSamWrapper)
    }
}
