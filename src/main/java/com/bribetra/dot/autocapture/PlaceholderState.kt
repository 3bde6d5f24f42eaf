/*
 * Pairs a placeholder view with the placeholder type it shows.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.PlaceholderType
import com.bribetra.dot.document.autocapture.ui.PlaceholderView

class PlaceholderState(val view: PlaceholderView, val placeholderType: PlaceholderType)
