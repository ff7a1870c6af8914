package app.coroutines3

/**
 * Returns whatever the manager's getApiStatus call yields for this owner.
 */
internal suspend fun CoroutineOwner.resolveSuspendLambda() =
    this.manager.getApiStatus()
