/*
 * Declares a public class with no members.
 */
package sk.o2.approvals.impl

class AppDatabaseImplKt
