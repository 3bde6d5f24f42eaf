package sk.o2.user

enum class UserPermission {
    GRANTED,
    NEEDS_ELEVATION,
    DENIED,
}
