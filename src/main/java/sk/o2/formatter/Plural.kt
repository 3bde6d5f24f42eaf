package sk.o2.formatter

/**
 * Slovak plural forms: ONE for 1, TWO for 2 to 4, OTHER for the rest.
 */
enum class Plural {
    ONE,
    TWO,
    OTHER,
}
