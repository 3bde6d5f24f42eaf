/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.bribetra.dot.face.liveness.eyegaze

interface CornersGenerator
