/*
 * Builds a DefaultMetadataRecorder over a named MetadataStore that is backed by a new
 * MetadataBuffer.
 */
package com.bribetra.dot.core.metadata

internal object MetadataRecorderFactory {

    fun create(name: String): DefaultMetadataRecorder {
        return DefaultMetadataRecorder(
            MetadataStore(
                name, MetadataBuffer()
            )
        )
    }
}
