/*
 * Declares an interface with no members, so it requires nothing of implementers.
 */
package com.bribetra.dot.serialization

interface FaceAutoCaptureContentFactory
