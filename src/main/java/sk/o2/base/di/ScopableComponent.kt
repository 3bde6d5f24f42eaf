/*
 * A component's scoped instances, which are set up when the component is stored and cleared when
 * it is removed. Info names the component and its parent.
 */
package sk.o2.base.di

import sk.o2.scoped.Scoped

interface ScopableComponent {

    val scopedInstances: Set<Scoped>

    data class Info(
        val name: String,
        val component: ScopableComponent,
        val parentComponent: ScopableComponent?,
    )
}
