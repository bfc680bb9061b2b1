/*
 * Models a list response as nested immutable data classes: an envelope wraps a Data object whose
 * infos list holds one Info per record, and each Info carries four status objects of the same
 * shape. Every property has a default, so any level can be built with no arguments.
 */
package com.dranoza.chengjiazufang.data.bean

/**
 * code and count are Strings, not numbers.
 */
data class RepairBillListBean(
    val code: String = "",
    val count: String = "",
    val data: Data = Data(),
    val message: String = ""
) {
    /**
     * infos defaults to an empty list rather than null.
     */
    data class Data(
        val infos: List<Info> = listOf()
    ) {
        data class Info(
            val auditStatusVO: AuditStatusVO = AuditStatusVO(),
            val createStatusVO: CreateStatusVO = CreateStatusVO(),
            val createTime: String = "",
            val id: String = "",
            val remarks: String = "",
            val sateStatusVO: SateStatusVO = SateStatusVO(),
            val serviceTime: String = "",
            val urnalStatusVO: UrnalStatusVO = UrnalStatusVO()
        ) {
            /**
             * refuseReason and time are typed Any and need a cast or type check to read. Each
             * default is a new Any(), and Any compares by identity, so two default-built instances
             * are not equal.
             */
            data class AuditStatusVO(
                val color: Int = 0,
                val desc: String = "",
                val refuseReason: Any = Any(),
                val status: Int = 0,
                val time: Any = Any()
            )

            data class CreateStatusVO(
                val color: Int = 0,
                val desc: String = "",
                val refuseReason: Any = Any(),
                val status: Int = 0,
                val time: Any = Any()
            )

            data class SateStatusVO(
                val color: Int = 0,
                val desc: String = "",
                val refuseReason: Any = Any(),
                val status: Int = 0,
                val time: Any = Any()
            )

            /**
             * This has the same five fields and defaults as the three classes above. Because they
             * are separate types, a generated equals never matches an instance of one of the
             * others.
             */
            data class UrnalStatusVO(
                val color: Int = 0,
                val desc: String = "",
                val refuseReason: Any = Any(),
                val status: Int = 0,
                val time: Any = Any()
            )
        }
    }
}
