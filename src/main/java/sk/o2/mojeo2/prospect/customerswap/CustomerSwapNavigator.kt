/*
 * Empty navigator contract that CustomerSwapController implements.
 */
package sk.o2.mojeo2.prospect.customerswap

interface CustomerSwapNavigator
