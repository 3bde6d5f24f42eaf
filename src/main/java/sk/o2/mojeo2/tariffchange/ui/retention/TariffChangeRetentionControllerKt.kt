package sk.o2.mojeo2.tariffchange.ui.retention
