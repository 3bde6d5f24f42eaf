/*
 * Marker Dagger module that Anvil contributes to AppScope, recording
 * MemberGetMemberTtlConfigParseEntry as the origin class of a multibinding contribution.
 */
package sk.o2.mojeo2.membergetmember.data

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = MemberGetMemberTtlConfigParseEntry::class
)
public interface MemberGetMemberTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_116887bd
