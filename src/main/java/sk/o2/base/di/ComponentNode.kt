/*
 * Tree node that pairs a named ScopableComponent with its parent node, which is null at the root.
 */
package sk.o2.base.di

internal class ComponentNode(
    val name: String,
    val component: ScopableComponent,
    val parent: ComponentNode?,
)
