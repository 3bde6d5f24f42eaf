package sk.o2.mojeo2
