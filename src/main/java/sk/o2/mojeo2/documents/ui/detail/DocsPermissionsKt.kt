package sk.o2.mojeo2.documents.ui.detail
