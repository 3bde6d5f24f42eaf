/*
 * Contract for running a body in a transaction and returning its result.
 */
package sk.o2.sqldelight

interface DaoTransactor {
    fun <T> runInTransaction(body: () -> T): T
}
