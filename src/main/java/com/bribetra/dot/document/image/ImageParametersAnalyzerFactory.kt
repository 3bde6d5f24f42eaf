/*
 * Declares an internal class with no members, visible only within its module.
 */
package com.bribetra.dot.document.image

internal class ImageParametersAnalyzerFactory
