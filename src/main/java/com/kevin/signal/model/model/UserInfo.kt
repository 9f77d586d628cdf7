/*
 * Wraps a DataBean payload in a BaseRes subclass, so it keeps whatever BaseRes declares.
 */
package com.kevin.signal.model.model

import com.kevin.signal.model.base.BaseRes

data class UserInfo(
    val data: DataBean
) : BaseRes() {
    /**
     * Withdrawal amounts are held as Strings, counts as Ints.
     */
    data class DataBean(
        val isU: Boolean,
        val isValidated: Boolean,
        val token: String,
        val brick: Int,
        val claimNum: Int,
        val collectionNum: Int,
        val effectiveWithdrawAmount: String,
        val redPoint: Int,
        val totalWithdrawAmount: String,
        val userFrame: String,
        val userProfile: UserProfile
    )
}
