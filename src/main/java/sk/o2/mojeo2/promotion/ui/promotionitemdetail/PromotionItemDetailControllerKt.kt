package sk.o2.mojeo2.promotion.ui.promotionitemdetail
