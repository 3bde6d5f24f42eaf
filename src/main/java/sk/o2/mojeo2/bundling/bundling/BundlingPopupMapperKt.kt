package sk.o2.mojeo2.bundling.bundling
