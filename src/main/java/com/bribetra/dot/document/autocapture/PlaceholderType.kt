package com.bribetra.dot.document.autocapture

/**
 * Defines the type of placeholder used by the autocapture library to represent a document.
 */
public enum class PlaceholderType {
    /** The placeholder only displays the corners of the document frame. */
    CORNERS_ONLY,

    /** The placeholder displays both the document frame corners and filler lines indicating MRZ zones. */
    CORNERS_AND_MRZ_FILLERS
}
