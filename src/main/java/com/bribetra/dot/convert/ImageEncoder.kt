package com.bribetra.dot.convert

/**
 * Marks an encoder that turns captured images into a compressed format.
 */
interface ImageEncoder
