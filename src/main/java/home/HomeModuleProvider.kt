/*
 * Returns a new empty module on each call; nothing is bound in it.
 */
package home

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Home Koin module KApp starts with; it declares no definitions.
 */
object HomeModuleProvider {

    fun getHomeModule(): Module = module { }
}
