package sk.o2.base.di

import kotlin.reflect.KClass

// distance from node to its nearest ancestor (or itself) of type reference, -1 if there is none
internal fun findDepth(
    node: GraphNode,
    reference: KClass<out Graph>,
    max: Int,
): Int =
    if (reference.isInstance(node.graph)) {
        // max counts the parent steps taken so far, so a matching node itself yields 0.
        max
    } else {
        node.parent?.let { findDepth(it, reference, max + 1) } ?: -1
    }
