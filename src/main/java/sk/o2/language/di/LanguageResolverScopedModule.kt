/*
 * Declares an empty Dagger module class that Anvil contributes to AppScope.
 */
package sk.o2.language.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@dagger.Module
@ContributesTo(AppScope::class)
public class LanguageResolverScopedModule
