/*
 * An empty abstract base class; subclasses bring all their own members.
 */
package sk.o2.mojeo2.usage

abstract class UsageItem
