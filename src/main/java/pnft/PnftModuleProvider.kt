package pnft

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Pnft Koin module KApp starts with; it declares no definitions.
 */
object PnftModuleProvider {

    fun getPnftModule(): Module = module { }
}
