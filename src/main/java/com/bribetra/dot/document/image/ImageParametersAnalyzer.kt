/*
 * Declares a public interface with no methods in the image package.
 */
package com.bribetra.dot.document.image

interface ImageParametersAnalyzer
