/*
 * Chooses the Koin scope that a ComponentCallbacks resolves dependencies from, falling back to a
 * root scope when it owns none.
 */
package koin

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Get the Koin scope from ComponentCallbacks
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope {
    // First match wins: an Android scope component keeps its own scope even when it is also a
    // KoinComponent.
    return when (this) {
        is AndroidScopeComponent -> scope
        is KoinScopeComponent -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> GlobalContext.get().scopeRegistry.rootScope
    }
}
