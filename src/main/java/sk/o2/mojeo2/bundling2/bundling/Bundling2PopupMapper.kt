package sk.o2.mojeo2.bundling2.bundling
