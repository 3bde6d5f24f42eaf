/*
 * Throws IllegalStateException unless the document library is in the registry's activated list; a
 * null list counts as not activated.
 */
package com.bribetra.dot.core

fun requireDocumentLibrary() {
    val libraryId = DotLibraryId.DOCUMENT
    val registry = DotSdk.libraryRegistry
    val isActivated = synchronized(registry) {
        registry.activatedLibraries?.any { it.id == libraryId } ?: false
    }
    if (!isActivated) {
        throw IllegalStateException("Library: '$libraryId' is not activated.")
    }
}
