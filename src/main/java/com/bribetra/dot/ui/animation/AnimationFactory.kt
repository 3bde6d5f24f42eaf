package com.bribetra.dot.ui.animation

/**
 * Declares an empty class with no constructor parameters, fields or methods.
 */
class AnimationFactory
