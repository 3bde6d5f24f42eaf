package sk.o2.mutation.db

/**
 * Mutation state as stored in the database columns (by name).
 */
enum class DbMutationState {
    NONE,
    SENDING,
    SENT,
}
