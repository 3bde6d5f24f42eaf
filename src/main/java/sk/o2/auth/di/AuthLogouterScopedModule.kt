/*
 * Empty Dagger module that Anvil adds to the AppScope component.
 */
package sk.o2.auth.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
public class AuthLogouterScopedModule
