/*
 * Identifies the libraries whose activation the SDK can check.
 */
package com.bribetra.dot.core

internal enum class DotLibraryId {
    DOCUMENT, FACE, FACE_LITE, NFC
}
