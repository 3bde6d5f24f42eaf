/*
 * Dagger module contributed to the AppScope component through Anvil's ContributesTo.
 */
package sk.o2.mojeo2.db.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
public class AndroidSqlDriverModule
