/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.bribetra.dot.face.liveness.eyegaze

class CornersGeneratorFactory
