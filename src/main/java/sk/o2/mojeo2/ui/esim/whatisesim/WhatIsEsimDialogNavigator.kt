/*
 * Marker interface that the dialog controller implements; it declares no navigation methods.
 */
package sk.o2.mojeo2.ui.esim.whatisesim

interface WhatIsEsimDialogNavigator
