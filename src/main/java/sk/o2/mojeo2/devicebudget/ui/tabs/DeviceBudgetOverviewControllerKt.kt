package sk.o2.mojeo2.devicebudget.ui.tabs
