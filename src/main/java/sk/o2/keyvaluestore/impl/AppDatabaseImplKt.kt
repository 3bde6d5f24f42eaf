/*
 * Declares an empty internal class with no members or behavior.
 */
package sk.o2.keyvaluestore.impl

internal class AppDatabaseImplKt
