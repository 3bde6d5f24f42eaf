/*
 * Declares a memberless class whose only trait is implementing BgraRawImageFromYuv420Factory.
 */
package com.bribetra.dot.image

class DefaultBgraRawImageFromYuv420Factory : BgraRawImageFromYuv420Factory
