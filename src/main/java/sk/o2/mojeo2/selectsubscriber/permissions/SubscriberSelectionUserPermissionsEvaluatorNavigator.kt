/*
 * Empty type; the evaluator controller implements it and passes itself to its view model.
 */
package sk.o2.mojeo2.selectsubscriber.permissions

interface SubscriberSelectionUserPermissionsEvaluatorNavigator
