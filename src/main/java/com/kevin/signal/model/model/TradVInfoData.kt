/*
 * Holds one entry's title, links, return figures and description, all as unparsed Strings.
 */
package com.kevin.signal.model.model

data class TradVInfoData(
    val title: String,
    val favor: String,
    val url: String,
    val annualizedReturn: String,
    val percentProfitable: String,
    val profitFactor: String,
    val description: String,
    val descriptionUrl: String
)
