package sk.o2.mojeo2.bundling

/** Thrown when trying to add a bundling member with an incompatible tariff. */
public class IncompatibleBundlingMemberTariff : RuntimeException("Attempting to add a bundling member with incompatible tariff.")
