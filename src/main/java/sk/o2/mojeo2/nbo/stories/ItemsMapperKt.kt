package sk.o2.mojeo2.nbo.stories
