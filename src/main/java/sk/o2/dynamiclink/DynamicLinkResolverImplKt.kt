package sk.o2.dynamiclink
