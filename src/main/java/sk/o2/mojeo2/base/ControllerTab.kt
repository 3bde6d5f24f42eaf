package sk.o2.mojeo2.base

// Marker for a tab that the main controller can be opened on.
interface ControllerTab
