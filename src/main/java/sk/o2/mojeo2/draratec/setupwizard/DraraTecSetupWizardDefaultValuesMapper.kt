package sk.o2.mojeo2.draratec.setupwizard
