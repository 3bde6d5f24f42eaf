package sk.o2.mojeo2.subscription.ui.dialogs.deactivation

/**
 * When a deactivation takes effect: at once, or on [Scheduled.date] (epoch millis) when the
 * subscription is protected from changes until then.
 */
sealed class DeactivationType {
    data class Scheduled(val date: Long) : DeactivationType()

    data object Immediate : DeactivationType()
}
