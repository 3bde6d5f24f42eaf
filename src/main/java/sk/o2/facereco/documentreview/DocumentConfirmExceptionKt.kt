package sk.o2.facereco.documentreview
