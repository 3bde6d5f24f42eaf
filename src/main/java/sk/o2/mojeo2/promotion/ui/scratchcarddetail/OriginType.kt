package sk.o2.mojeo2.promotion.ui.scratchcarddetail

/**
 * Where the scratch card detail was opened from: the registry opens it from the dashboard, a
 * deep link from a push. Kept in the controller's arguments by name.
 */
enum class OriginType {
    DASHBOARD,
    PUSH,
}
