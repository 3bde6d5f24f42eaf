package sk.o2.services

/**
 * Product group of a service, mapped from the backend's group code; stored by name.
 * The services screens pick a group's tab and titles by its ordinal: 2 is the services tab, 4 the
 * discounts, 0, 1, 3, 7 and 14 the packages.
 */
enum class ServiceGroup {
    ADDITIONAL,
    PACKAGE,
    SERVICE,
    INCLUDED_IN_TARIFF,
    DISCOUNT,
    TRIAL,
    PRICE_HOLDER,
    CUMULATIVE_VOLUME,
    APP,
    TERMINATION,
    VIRTUAL,
    CREDIT_EXTRA,
    NO_ASSET,
    SCHEDULED_TARIFF_CHANGE,
    OTHER,
}
