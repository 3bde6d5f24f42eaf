/*
 * Declares an empty factory class with no members or behavior.
 */
package com.bribetra.dot.face.detection

class FaceDetectorFactory {
}
