package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess
