/*
 * An empty Dagger module that flags IsLegacyBundlingInvitationDisabledConfigParserEntry for the
 * AppScope ConfigParseEntry multibinding set, so it joins the other parse entries.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * Binds this element into a multibinding **set**.
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = IsLegacyBundlingInvitationDisabledConfigParserEntry::class,
    isMultibinding = true,
  )
@Module
public interface IsLegacyBundlingInvitationDisabledConfigParserEntry_ConfigParseEntry_AppScope_MultiBindingModule_903514cb
