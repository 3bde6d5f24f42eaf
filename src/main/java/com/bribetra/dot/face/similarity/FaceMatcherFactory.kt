/*
 * Declares an empty factory class with no members.
 */
package com.bribetra.dot.face.similarity

class FaceMatcherFactory
