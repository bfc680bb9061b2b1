/*
 * Same envelope fields; data is typed Any, accepting any non-null value.
 */
package com.dranoza.chengjiazufang.data.response

data class UpdatePwdBean(
    var code: String,
    var count: String,
    var `data`: Any,
    var message: String
)
