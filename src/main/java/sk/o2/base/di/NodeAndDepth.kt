/*
 * Pairs a node with its depth so removal sorts deepest first.
 */
package sk.o2.base.di

internal class NodeAndDepth(
    val node: GraphNode,
    val depth: Int,
)
