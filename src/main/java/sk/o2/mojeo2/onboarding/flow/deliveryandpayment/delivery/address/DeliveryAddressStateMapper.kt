package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address
