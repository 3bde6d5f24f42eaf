/*
 * Empty Dagger module that Anvil adds to the UserScope component.
 */
package sk.o2.auth.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.UserScope

@Module
@ContributesTo(UserScope::class)
public class DummyScopedScopedModule
