/*
 * Holds one record's optional values, including a list of Body entries; every field is nullable,
 * so each must be checked before use.
 */
package com.dranoza.chengjiazufang.data.bean

data class Info(
    val head: String?,
    val body: List<Body>?,
    val propertyAdrrName: String?,
    val contractType: Int?,
    val contractTypeTitle: String?,
    val isSign: Int?,
    val housePic: String?,
    val contractNo: String?,
    val contractPeriod: String?,
    val contractId: Long?
)
