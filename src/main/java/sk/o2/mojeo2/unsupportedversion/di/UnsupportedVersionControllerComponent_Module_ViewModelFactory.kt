/*
 * Implements Dagger's Factory contract for UnsupportedVersionViewModel, which the graph reads
 * through get(); this factory takes no dependencies.
 */
package sk.o2.mojeo2.unsupportedversion.di

import dagger.internal.Factory
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionViewModel

public class UnsupportedVersionControllerComponent_Module_ViewModelFactory : Factory<UnsupportedVersionViewModel> {
    public override fun get(): UnsupportedVersionViewModel = throw NullPointerException()

    public companion object
}
