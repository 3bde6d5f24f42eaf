/*
 * Empty Dagger module contributed to the prospect scope; the shown body adds no bindings of its
 * own.
 */
package sk.o2.mojeo2.prospect.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(ProspectScope::class)
public class ProspectCustomerSwapCheckerScopedModule
