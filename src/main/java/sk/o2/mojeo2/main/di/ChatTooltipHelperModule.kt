/*
 * Public empty Dagger module that Anvil contributes to the UserScope component, with no bindings
 * in its body.
 */
package sk.o2.mojeo2.main.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

import sk.o2.base.di.UserScope

@Module
@ContributesTo(UserScope::class)
public class ChatTooltipHelperModule
