/*
 * Child graph for ProspectScope. Any UserScope graph gains createProspectGraph through
 * ParentGraph, which the login action calls once a user graph exists.
 */
package sk.o2.mojeo2.prospect.auth.di

import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.GraphExtension
import sk.o2.base.di.Graph
import sk.o2.base.di.ScopeName
import sk.o2.base.di.UserScope
import sk.o2.mojeo2.prospect.di.ProspectScope

@GraphExtension(
    scope = ProspectScope::class,
)
interface ProspectGraph : Graph {

    override val name: ScopeName
        get() = ScopeName("ProspectScope")

    @ContributesTo(UserScope::class)
    interface ParentGraph : Graph {
        fun createProspectGraph(): ProspectGraph
    }

}
