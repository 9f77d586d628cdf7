package com.kevin.signal.model.model

/**
 * The outcome of acknowledging a purchase; errorMessage is null on success.
 */
data class PurchaseResult(
    val isSuccess: Boolean,
    val errorMessage: String?
)
