/*
 * Wraps a single SamImageProcessor in an internal holder class.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.sam2.SamImageProcessor

internal class SourceHolder2 (val source: SamImageProcessor)
