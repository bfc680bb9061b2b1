/*
 * Wraps the app's server endpoints as functions that each build an RxHttp request from a fixed
 * path and hand back an awaitable string response without sending anything yet. Read endpoints use
 * GET, where `addAll` turns the params map into query parameters. Submit endpoints use `postJson`,
 * where the same call puts the map into a JSON body. Each call under `/app/my` or `/app/pay` calls
 * `BaseHeaders.getHeaders()` again, so it picks up the headers as they are at that moment. Callers
 * get the raw body text from `toAwaitString` and must parse it themselves; the request goes out
 * only when they await it.
 */
package com.dranoza.chengjiazufang.data.repository

import rxhttp.RxHttp
import rxhttp.toAwaitString

/**
 * A Kotlin `object`, so all calls go through one shared instance and need no setup before use; the
 * functions keep no state between calls.
 */
object HttpRepository {
    /**
     * Computed once, when the object is first touched, so it keeps the headers from that moment.
     * The functions below instead call `BaseHeaders.getHeaders()` themselves each time they build
     * a request.
     */
    val headers: Map<String, String> = BaseHeaders.getHeaders()
    
    /**
     * The default empty map makes `addAll` add nothing, so a plain call sends a bare GET to the
     * path. The returned value is only a pending request; nothing goes over the network until the
     * caller awaits it.
     */
    fun getVersionCheck(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/version/update")
            .addAll(params)
            .toAwaitString()
        
    /**
     * The params become query parameters. For example, `getHomeList(mapOf("page" to 1))` sends a
     * GET to `/app/home/getHome?page=1`. Like the three calls above and below it, no headers are
     * attached here, so the request depends only on the client's own defaults.
     */
    fun getHomeList(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/home/getHome")
            .addAll(params)
            .toAwaitString()

    /**
     * Built the same way as the home list call, with only the path changed. Any paging or filter
     * keys are passed through the map exactly as the caller names them.
     */
    fun getHomeRecommendList(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/home/recommendList")
            .addAll(params)
            .toAwaitString()

    /**
     * Takes no params, so each call sends the same request, and callers cannot narrow the result
     * from here.
     */
    fun getCityList() =
        RxHttp.get("/app/home/cityList")
            .toAwaitString()

    /**
     * Which room is fetched depends only on the keys the caller puts into the map. With the
     * default empty map, the request carries no room selector at all.
     */
    fun getRoomDetails(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/room/getRoomDetail")
            .addAll(params)
            .toAwaitString()

    /**
     * The path has no leading slash, unlike the others in this group, so it is joined to the
     * client's configured base address in whatever way RxHttp treats relative paths. Like the city
     * list, it takes no params.
     */
    fun getTradeTips() =
        RxHttp.get("app/room/getTradingTip")
            .toAwaitString()

     /**
      * `postJson` turns the map into a JSON body instead of a query string. For example,
      * `mapOf("orderId" to 5)` is sent as a body of `{"orderId":5}`. Values may be null because
      * the map type allows `Any?`. Headers are added before the body fields, and they are read
      * fresh on this call, not taken from the `headers` field above.
      */
     fun getCcbParams(params: Map<String, Any?> = emptyMap()) =
         RxHttp.postJson("/app/pay/income/personalPay")
             .addAllHeader(BaseHeaders.getHeaders())
             .addAll(params)
             .toAwaitString()

    /**
     * 获取房东名下房源接口
     */
    fun getLandlordHouseList() =
        RxHttp.get("/app/my/landlord/getHouseList")
            .addAllHeader(BaseHeaders.getHeaders())
            .toAwaitString()

    /**
     * 获取当前租户名下权益房间接口
     */
    fun getTenantHouseList(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/bill/tenants/getRoomList")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 房东提现记录列表接口
     */
    fun getWithdrawalHistory(params: Map<String, Any?> = emptyMap()) =
        RxHttp.get("/app/my/landlord/withdrawalHistory")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 账户余额接口
     */
    fun getAccountWallet(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/walletBalance")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 判断当前房东是否可提现申请
     */
    fun checkPayoutApply(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/checkPayoutApply")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 提现申请查询
     */
    fun payoutApply(params: Map<String, Any?> = emptyMap()) =
        RxHttp.get("/app/my/landlord/payoutApply")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 提交提现申请
     */
    fun toPayout(params: Map<String, Any?> = emptyMap()) =
        RxHttp.postJson("/app/my/landlord/payoutApply")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()


    /**
     * 房东提现记录详情
     */
    fun getWithdrawalDetail(params: Map<String, Any?> = emptyMap()) =
        RxHttp.get("/app/my/landlord/withdrawalHistoryDetail")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 房东个人中心信息
     */
    fun getLandlordDetail(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("app/my/landlord/getlandlordDetail")
        .addAllHeader(BaseHeaders.getHeaders())
        .addAll(params)
        .toAwaitString()

    /**
     * 租客个人中心信息
     */
    fun getTenantsDetail(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("app/my/tenants/getTenantsDetail")
        .addAllHeader(BaseHeaders.getHeaders())
        .addAll(params)
        .toAwaitString()

    /**
     * 房东合同列表 & 租客合同列表
     */
    fun getContractList(params: Map<String, Any?> = emptyMap()) =
        RxHttp.postJson("app/my/getContractList")
        .addAllHeader(BaseHeaders.getHeaders())
        .addAll(params)
        .toAwaitString()


    /**
     * 获取合同预览地址
     */
    fun getSignContractUrl(params: Map<String, Any?> = emptyMap()) =
        RxHttp.postJson("app/my/previewContract")
        .addAllHeader(BaseHeaders.getHeaders())
        .addAll(params)
        .toAwaitString()

    /**
     * 待签合同url
     */
    fun getUnSignContractUrl(params: Map<String, Any?> = emptyMap()) =
        RxHttp.postJson("app/my/contractSignLink")
        .addAllHeader(BaseHeaders.getHeaders())
        .addAll(params)
        .toAwaitString()

    /**
     * 获取账单列表接口
     */
    fun getOrderList(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/order/list")
        .addAllHeader(BaseHeaders.getHeaders())
        .addAll(params)
        .toAwaitString()

    /**
     * 新增账单前检测
     */
    fun orderAddBefore(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/order/addbefore")
        .addAllHeader(BaseHeaders.getHeaders())
        .addAll(params)
        .toAwaitString()

    /**
     * 房客账单自定义保存
     */
    fun orderAdd(params: Map<String, Any> = emptyMap()) =
        RxHttp.postJson("/app/my/landlord/order/add")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 账单确认
     */
    fun orderConfirm(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/order/confirm")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 账单详情
     */
    fun orderDetails(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/order/detail")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 支付之前判断
     */
    fun getPayType(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/order/payBefore")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 获取支付信息
     */
    fun getPayInfo(params: Map<String, Any?> = emptyMap()) =
        RxHttp.postJson("/app/my/landlord/order/personalPay")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 认领列表
     */
    fun getClaimantList(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/claim/getList")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 认领详情
     */
    fun getClaimantDetails(params: Map<String, Any> = emptyMap()) =
        RxHttp.get("/app/my/landlord/claim/get")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 认领房间保存
     */
    fun saveClaimant(params: Map<String, Any> = emptyMap()) =
        RxHttp.postJson("/app/my/landlord/claim/save")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 租客申请报修
     */
    fun saveRepair(params: Map<String, Any?> = emptyMap()) =
        RxHttp.postJson("/app/my/repair/apply")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 报修维修单列表
     */
    fun repairBillList(params: Map<String, Any?> = emptyMap()) =
        RxHttp.get("/app/my/repair/list")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 获取报修单详情
     */
    fun getRepairDetails(params: Map<String, Any?> = emptyMap()) =
        RxHttp.get("/app/my/repair/detail")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()

    /**
     * 维修评价
     */
    fun getRepairAppraise(params: Map<String, Any?> = emptyMap()) =
        RxHttp.postJson("/app/my/repair/appraise")
            .addAllHeader(BaseHeaders.getHeaders())
            .addAll(params)
            .toAwaitString()
}
