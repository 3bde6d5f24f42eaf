package sk.o2.networkbenchmarker.raltatia
