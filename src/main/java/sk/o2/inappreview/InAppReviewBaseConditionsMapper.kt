package sk.o2.inappreview
