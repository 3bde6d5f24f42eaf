package sk.o2.mojeo2.install

/**
 * Outcome of [EsimInstallationRepository.checkEligibility]. The eligibility screen maps the
 * entries by their position, so the order of declaration is part of the contract.
 */
enum class EsimInstallationEligibility {
    ALLOW,
    FEE_REQUIRED,
    UNSUPPORTED_DEVICE,
    ANNUAL_LIMIT_EXCEEDED,
    DAILY_LIMIT_EXCEEDED,
}
