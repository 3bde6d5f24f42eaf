package sk.o2.payment.ui.methods
