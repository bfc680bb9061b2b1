/*
 * Holds nullable infos, whose entries may also be null, a contract view URL and a TradingTip.
 */
package com.dranoza.chengjiazufang.data.bean

data class Data(
    val infos: List<Info?>?,
    val contractViewUrl: String?,
    val tradingTip: TradingTip?
)
