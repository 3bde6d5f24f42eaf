/*
 * Empty interface that Metro merges into the prospect-scoped graph; it adds no accessors.
 */
package sk.o2.mojeo2

import sk.o2.mojeo2.prospect.di.ProspectScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(ProspectScope::class)
interface MainProspectGraph {
}
