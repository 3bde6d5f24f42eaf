package sk.o2.mojeo2.main

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Only holds the bottom navigation view it was constructed with.
 */
class BottomNavTabsVisibilityHelper(
    private val bottomNavigationView: BottomNavigationView,
)
