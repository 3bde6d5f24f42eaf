package sk.o2.mojeo2.dashboard.mapping

// ktlint-enable filename
