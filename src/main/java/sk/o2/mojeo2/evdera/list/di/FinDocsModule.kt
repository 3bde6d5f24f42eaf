/*
 * Empty Dagger module in the list package, with no bindings and no Anvil contribution.
 */
package sk.o2.mojeo2.evdera.list.di

import dagger.Module

@Module
class FinDocsModule
