package com.bribetra.dot.ui.animation

/**
 * Declares an interface with no members, so it requires nothing of implementers.
 */
interface Animation
