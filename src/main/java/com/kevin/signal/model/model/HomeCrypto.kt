/*
 * Both levels are nullable, so an answer may lack data or coins.
 */
package com.kevin.signal.model.model

/**
 * The coin ranking host's answer: {"status": "success", "data": {"coins": [...]}}.
 */
data class HomeCrypto(
    val status: String?,
    val data: Data?
) {
    data class Data(val coins: List<Coin>?)
}
