/*
 * Supplier that builds a new WeightedAttributeScorer on every call.
 */
package com.bribetra.dot.capture

internal val factory: () -> WeightedAttributeScorer = { WeightedAttributeScorer() }
