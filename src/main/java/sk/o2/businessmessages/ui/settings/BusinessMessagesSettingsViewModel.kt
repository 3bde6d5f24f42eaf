package sk.o2.businessmessages.ui.settings
