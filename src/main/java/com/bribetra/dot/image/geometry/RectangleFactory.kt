/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.bribetra.dot.image.geometry

class RectangleFactory
