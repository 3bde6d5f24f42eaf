package sk.o2.services

/**
 * Product group of a service, mapped from the backend's group code; stored by name.
 */
enum class ServiceGroup {
    ADDITIONAL,
    TRIAL,
    DISCOUNT,
    INCLUDED_IN_TARIFF,
    PRICE_HOLDER,
    APP,
    PACKAGE,
    SERVICE,
    TERMINATION,
    VIRTUAL,
    CREDIT_EXTRA,
    NO_ASSET,
    SCHEDULED_TARIFF_CHANGE,
    CUMULATIVE_VOLUME,
    OTHER,
}
