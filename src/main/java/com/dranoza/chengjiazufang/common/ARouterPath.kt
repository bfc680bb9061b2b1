/*
 * Gathers the path strings that name the app's screens in one object, so every caller shares one
 * spelling of each. Every value has the same two-segment form: "/activity/" followed by a screen
 * name. Each name is distinct, including the two web screens, which share the doc text "web url"
 * but hold "/activity/jsWebview" and "/activity/webview". Values are kept exactly as written, case
 * included, because a changed string is a different path.
 */
package com.dranoza.chengjiazufang.common

/**
 * Each member is a const val, so the compiler inlines its string into every use site. A changed
 * value takes effect only where users are recompiled, and the object holds no state and needs no
 * initialization order.
 */
object ARouterPath {

    /**
     * 主界面
     */
    const val path_activity_main = "/activity/main"
    /**
     * web url
     */
    const val path_activity_js_webview = "/activity/jsWebview"
    /**
     * web url
     */
    const val path_activity_webview = "/activity/webview"

    /**
     * 验证码登录
     */
    const val path_activity_codeLogin = "/activity/codeLogin"

    /**
     * 密码登录
     */
    const val path_activity_pwdLogin = "/activity/pwdLogin"

    /**
     * 设置
     */
    const val path_activity_setup = "/activity/setup"

    /**
     * 个人信息
     */
    const val path_activity_userInfo = "/activity/userInfo"

    /**
     * 修改个人信息
     */
    const val path_activity_modifyUserInfo = "/activity/modifyUserInfo"

    /**
     * 搜索
     */
    const val path_activity_seaching = "/activity/Seaching"

    /**
     * 收银台
     */
    const val path_activity_cashier = "/activity/cashier"

    /**
     * 视频播放
     */
    const val path_activity_commonVideo = "/activity/commonVideo"

    /**
     * 房东认领确认信息
     */
    const val path_activity_applyClaimant = "/activity/applyClaimant"

    /**
     * 房东认领列表
     */
    const val path_activity_claimantList = "/activity/claimantList"

    /**
     * 委托出租或自如出租
     */
    const val path_activity_entrust_lease= "/activity/entrustOrLease"

    /**
     * 外围房源详情
     */
    const val path_activity_houseDetails_periphery= "/activity/houseDetailsPeriphery"

    /**
     * 钱包账户
     */
    const val path_activity_myAccount= "/activity/myAccount"

    /**
     * 账单列表
     */
    const val path_activity_mybill= "/activity/mybill"

    /**
     * 提现详情
     */
    const val path_activity_withdrawalDetails= "/activity/withdrawalDetails"

    /**
     * 提现账单列表
     */
    const val path_activity_withdrawalList= "/activity/withdrawalList"

    /**
     * 房东账单
     */
    const val path_activity_myLandlordBill= "/activity/myLandlordBill"

    /**
     * 维修账单
     */
    const val path_activity_repairBillList= "/activity/repairBillList"

    /**
     * 已结算
     */
    const val path_activity_claimantDetails= "/activity/claimantDetails"

    /**
     * 添加维修账单
     */
    const val path_activity_repairBillAdd= "/activity/repairBillAdd"

    /**
     * 维修详情
     */
    const val path_activity_repairBillDetails= "/activity/repairBillDetails"

    /**
     * 下单确认
     */
    const val path_activity_orderConfirm= "/activity/orderConfirm"

    /**
     * 订单列表
     */
    const val path_activity_orderList= "/activity/orderList"

    /**
     * 订单详情
     */
    const val path_activity_orderDetails= "/activity/orderDetails"

    /**
     * 忘记密码
     */
    const val path_activity_forgotPwd= "/activity/forgotPwd"

    /**
     * 房东提现
     */
    const val path_activity_withdrawal= "/activity/withdrawal"

    /**
     * 租客换房
     */
    const val path_activity_tenantChangeHouse= "/activity/tenantChangeHouse"

    /**
     * 房东换房
     */
    const val path_activity_landlordChangeHouse= "/activity/landlordChangeHouse"

    /**
     * 切换房屋
     */
    const val path_activity_switchHouses= "/activity/switchHouses"

    /**
     * 租约明细
     */
    const val path_activity_contractList= "/activity/contractList"

    /**
     * 智能锁
     */
    const val path_activity_smartLock= "/activity/smartLock"
}
