/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.bribetra.dot.face.image

class FaceImageFactory
