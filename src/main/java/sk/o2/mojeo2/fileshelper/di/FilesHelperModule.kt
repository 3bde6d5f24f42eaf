/*
 * Dagger module contributed to AppScope, with no members in its class body.
 */
package sk.o2.mojeo2.fileshelper.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@dagger.Module
class FilesHelperModule {
}
