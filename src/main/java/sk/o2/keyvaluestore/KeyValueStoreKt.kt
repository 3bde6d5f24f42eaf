package sk.o2.keyvaluestore
