/*
 * Final class implementing ImageParametersAnalyzer without declaring any members of its own.
 */
package com.bribetra.dot.autocapture;

import com.bribetra.dot.document.image.ImageParametersAnalyzer;

public final class DefaultImageParametersAnalyzer implements ImageParametersAnalyzer {
}
