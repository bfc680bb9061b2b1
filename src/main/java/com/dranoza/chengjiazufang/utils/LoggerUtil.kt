/*
 * Forwards debug text and exceptions to Logger. An exception is logged with its stack trace, and
 * its toString serves as the message.
 */
package com.dranoza.chengjiazufang.utils

import com.orhanobut.logger.Logger

/**
 * Log lines through Logger.
 */
object LoggerUtil {
    @JvmStatic
    fun d(msg: String) {
        Logger.d(msg)
    }

    @JvmStatic
    fun e(e: Exception) {
        Logger.e(e, e.toString())
    }
}
