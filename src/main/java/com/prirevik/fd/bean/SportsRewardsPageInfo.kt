/*
 * Holds sports rewards page state: points available and exchanged, step limits, and exchange and
 * step switch flags.
 */
package com.prirevik.fd.bean

data class SportsRewardsPageInfo(
        val exchangeStatus: Boolean,
        val pointsAvailable: Int,
        val pointsExchangeRate: String?,
        val pointsExchangeRecord: Int,
        val stepExchangeRecord: Int,
        val stepMaxLimit: String?,
        val stepSwitchStatus: Boolean,
        val stepMiddleLimit: String?
)
