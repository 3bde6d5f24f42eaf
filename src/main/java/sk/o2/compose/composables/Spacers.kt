package sk.o2.compose.composables
