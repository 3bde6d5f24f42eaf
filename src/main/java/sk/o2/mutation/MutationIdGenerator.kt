/*
 * Supplies new MutationId values; how ids are made is up to implementations.
 */
package sk.o2.mutation

interface MutationIdGenerator {

    fun generate(): MutationId
}
