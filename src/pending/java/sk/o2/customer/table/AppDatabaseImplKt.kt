package sk.o2.customer.table

/**
 * Declares no members and carries no behaviour.
 */
public class AppDatabaseImplKt
