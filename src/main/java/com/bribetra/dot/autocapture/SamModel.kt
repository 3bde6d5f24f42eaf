package com.bribetra.dot.autocapture

import com.bribetra.dot.sam2.SamImageProcessor

/** The document engine's image processor that warps the MRZ strip of a detected document. */
internal class SamModel(val processor: SamImageProcessor)
