/*
 * Empty interface that Anvil contributes to the ProspectScope component; it adds no getters.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesTo(ProspectScope::class)
interface MainProspectComponent
