/*
 * Metro generates the implementation; createViewModel takes no arguments and returns
 * MainProspectViewModel.
 */
package sk.o2.mojeo2.prospect.main.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.prospect.main.MainProspectViewModel

@AssistedFactory
interface ProspectViewModelFactory {
    fun createViewModel(): MainProspectViewModel
}
