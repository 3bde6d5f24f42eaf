package com.bribetra.dot.autocapture

/** Фабрика, создающая новый [GithubOpensourceRevocationList]. */
internal fun newInstanceFactory(): () -> GithubOpensourceRevocationList =
    { GithubOpensourceRevocationList() }
