package sk.o2.callblocker.ui.list
