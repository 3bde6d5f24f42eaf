package sk.o2.hash

/**
 * DEFAULT is the standard alphabet with padding; URL_SAFE uses '-' and '_' instead of '+' and '/'.
 */
enum class Base64Mode {
    DEFAULT,
    URL_SAFE,
    URL_SAFE_NO_PADDING,
}
