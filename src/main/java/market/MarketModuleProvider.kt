/*
 * Each call returns a fresh module with nothing declared in it.
 */
package market

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Market Koin module KApp starts with; it declares no definitions.
 */
object MarketModuleProvider {

    fun getMarketModule(): Module = module { }
}
