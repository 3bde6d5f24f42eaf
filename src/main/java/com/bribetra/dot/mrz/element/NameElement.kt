/*
 * Pairs primary and secondary identifier elements, either of which may be null.
 */
package com.bribetra.dot.mrz.element

data class NameElement(
        val primaryIdentifier: Element?,
        val secondaryIdentifier: Element?
)
