/*
 * Builds a new, empty module each time it is called.
 */
package main

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Main Koin module KApp starts with; it declares no definitions.
 */
object MainModuleProvider {

    fun getMainModule(): Module = module { }
}
