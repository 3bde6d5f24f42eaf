package sk.o2.dispatcherprovider
