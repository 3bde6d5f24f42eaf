/*
 * Serializable closed set of origins: Intro, or a User that is either a Prospect or a Subscriber
 * carrying its SubscriberId.
 */
package sk.o2.mojeo2.onboarding.auth

import kotlinx.serialization.Serializable
import sk.o2.subscriber.SubscriberId

@Serializable
sealed class OnboardingOrigin {
    @Serializable
    data object Intro : OnboardingOrigin()

    /**
     * Checking for User covers both user cases at once.
     */
    @Serializable
    sealed class User : OnboardingOrigin() {
        @Serializable
        data object Prospect : User()

        @Serializable
        data class Subscriber(val subscriberId: SubscriberId) : User()
    }
}
