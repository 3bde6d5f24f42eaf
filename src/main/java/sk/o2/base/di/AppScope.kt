/*
 * Empty class that serves as the AppScope key in Anvil ContributesTo annotations.
 */
package sk.o2.base.di

class AppScope
