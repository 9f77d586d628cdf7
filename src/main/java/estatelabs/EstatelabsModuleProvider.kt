/*
 * An empty module, so starting Koin with it adds nothing to resolve.
 */
package estatelabs

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Estatelabs Koin module KApp starts with; it declares no definitions.
 */
object EstatelabsModuleProvider {

    fun getEstatelabsModule(): Module = module { }
}
