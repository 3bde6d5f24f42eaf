/*
 * Member-less class that exists only to be referenced as a type.
 */
package sk.o2.base.di

class SubscriberScope
