/*
 * Busy-waits by spinning on the system clock, drawing discarded random numbers, until ms
 * milliseconds pass.
 */
@file:JvmName("AppTaskFactoryKt")

package com.dranoza.chengjiazufang.app

import java.util.Random

/**
 * 忙等待指定的毫秒数
 */
fun doJob(ms: Long) {
    val start = System.currentTimeMillis()
    while ((System.currentTimeMillis() < start + ms)){
        val random = Random().nextInt(99)
        val remainder = random % 90
    }

}
