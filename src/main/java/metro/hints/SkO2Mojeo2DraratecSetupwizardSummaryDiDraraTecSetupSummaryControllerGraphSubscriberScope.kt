package metro.hints
