package koin

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Get the Koin instance from ComponentCallbacks
 */
fun ComponentCallbacks.getKoin(): Koin {
    // Components that are not KoinComponent fall back to the global context. That throws
    // IllegalStateException if Koin was never started, so get() and inject() do too.
    return (this as? KoinComponent)?.getKoin() ?: GlobalContext.get()
}

/**
 * Resolve a dependency from the scope hierarchy
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getKoinScope().get(qualifier, parameters)

/**
 * Lazy inject a dependency from the scope hierarchy
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { getKoinScope().get(qualifier, parameters) }
