package sk.o2.mojeo2.ui.esim.termination
