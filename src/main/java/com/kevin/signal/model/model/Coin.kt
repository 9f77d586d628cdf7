package com.kevin.signal.model.model

import com.google.gson.annotations.SerializedName

/**
 * One coin of the coin ranking host's lists. Prices, changes and volumes come as decimal strings.
 */
data class Coin(
    val uuid: String?,
    val symbol: String?,
    val name: String?,
    val iconUrl: String?,
    val price: String?,
    val rank: Int,
    val change: String?,
    @SerializedName("24hVolume") val volume24h: String?,
    val marketCap: String?
)
