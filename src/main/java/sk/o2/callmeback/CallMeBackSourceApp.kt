package sk.o2.callmeback

/**
 * The app flow a call-back request comes from; it picks the call activity type sent to the backend.
 */
enum class CallMeBackSourceApp {
    MO2_ONBOARDING,
    O2_DOS,
    RADOST,
    MO2_TARIFF_TERMINATION,
}
