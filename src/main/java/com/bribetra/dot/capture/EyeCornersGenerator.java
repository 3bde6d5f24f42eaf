/*
 * A final class that implements CornersGenerator and declares no members of its own.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.liveness.eyegaze.CornersGenerator;

public final class EyeCornersGenerator
implements CornersGenerator {
}
