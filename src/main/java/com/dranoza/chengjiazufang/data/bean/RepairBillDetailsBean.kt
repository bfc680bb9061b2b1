/*
 * Holds a repair bill's details as nested immutable data classes. Every field defaults to an empty
 * string, zero or an empty list, so a no-argument instance is fully populated.
 */
package com.dranoza.chengjiazufang.data.bean

/**
 * The code, count and message fields are strings, so any numeric meaning must be parsed by whoever
 * reads them.
 */
data class RepairBillDetailsBean(
    val code: String = "",
    val count: String = "",
    val `data`: Data = Data(),
    val message: String = ""
) {
    /**
     * The images and videos fields default to empty lists, not null, and isAppraise defaults to 0.
     */
    data class Data(
        val auditStatusVO: AuditStatusVO = AuditStatusVO(),
        val createStatusVO: CreateStatusVO = CreateStatusVO(),
        val id: String = "",
        val images: List<String> = listOf(),
        val isAppraise: Int = 0,
        val registrantTime: String = "",
        val remarks: String = "",
        val sateStatusVO: SateStatusVO = SateStatusVO(),
        val serviceTime: String = "",
        val urnalStatusVO: UrnalStatusVO = UrnalStatusVO(),
        val videos: List<String> = listOf()
    ) {
        /**
         * The four status classes share the same five fields but are distinct types, so one cannot
         * stand in for another.
         */
        data class AuditStatusVO(
            val color: Int = 0,
            val desc: String = "",
            val refuseReason: String = "",
            val status: Int = 0,
            val time: String = ""
        )

        data class CreateStatusVO(
            val color: Int = 0,
            val desc: String = "",
            val refuseReason: String = "",
            val status: Int = 0,
            val time: String = ""
        )

        data class SateStatusVO(
            val color: Int = 0,
            val desc: String = "",
            val refuseReason: String = "",
            val status: Int = 0,
            val time: String = ""
        )

        /**
         * This class has the same shape as the other three status classes, but editing its fields
         * leaves theirs unchanged.
         */
        data class UrnalStatusVO(
            val color: Int = 0,
            val desc: String = "",
            val refuseReason: String = "",
            val status: Int = 0,
            val time: String = ""
        )
    }
}
