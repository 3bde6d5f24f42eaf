/*
 * Marks the navigator role that ServicesController implements and passes to ServicesViewModel.
 */
package sk.o2.mojeo2.services

interface ServicesNavigator
