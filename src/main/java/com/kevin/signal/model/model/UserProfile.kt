/*
 * Holds one user's account, login, wallet and verification fields as an immutable value; no
 * property is nullable or has a default, so callers must supply each one.
 */
package com.kevin.signal.model.model

/**
 * Generated equals and copy cover every property, so two profiles that differ only in a timestamp
 * compare unequal.
 */
data class UserProfile(
    val account: String,
    val assetsOk: Int,
    val avatar: String,
    val createTime: Long,
    val getNewUserCouponStatus: Boolean,
    val id: String,
    val lastLogUnix: Long,
    val loginStatus: Int,
    val memberTime: Long,
    val mobileCode: String,
    val nickname: String,
    val phone: String,
    val psw: String,
    val status: Int,
    val synapsSession: String,
    val synapsState: String,
    val walletAddress: String,

    // Sumsub 用
    val sumsubState: String,
    val sumsubUpdateTime: String,
    val sumsubApplicantId: String,
    val kycType: String
)
