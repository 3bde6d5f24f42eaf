/*
 * Declares a memberless class whose only trait is implementing BgraRawImageFromNv21Factory.
 */
package com.bribetra.dot.image

class DefaultBgraRawImageFromNv21Factory : BgraRawImageFromNv21Factory
