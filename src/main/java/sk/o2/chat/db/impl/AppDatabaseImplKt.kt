/*
 * Declares an empty public class with no members or behavior.
 */
package sk.o2.chat.db.impl

public class AppDatabaseImplKt
