/*
 * Holds the API base address, the endpoint paths that requests append to it, and the success code
 * that ResponseParser checks every response against.
 */
package com.dranoza.chengjiazufang.app.api

import rxhttp.wrapper.annotation.DefaultDomain

object NetUrl {
        @JvmField
        @DefaultDomain
        var DEV_URL: String = "https://capi.example"
        /**
         * This is a string, so ResponseParser compares it with the response code as text. Any code
         * other than "200" makes the request fail with ParseException.
         */
        const val  SUCCESS_CODE1: String = "200"
        /**
         * The path here is getSmsCode, while the constant named getSmsCode below uses
         * sendLoginSms. Go by the path, not the constant name, when picking an endpoint.
         */
        const val  checkImageCode: String = "/app/user/getSmsCode"//检查短信
        const val  getSmsCode: String = "/app/user/sendLoginSms"//获取短信
        const val  toLogin: String = "/app/user/doLogin"//登录
        const val  checkVersion: String = "/app/version/update"//版本检查
        const val  getLoginUser: String = "/app/user/getLoginUser"//获取用户详情
        const val  forgotPwd: String = "/app/user/updatePwd"//忘记密码
        const val  loginOut: String = "/app/user/logout"//登出
        const val  homeList: String = "/app/home/getHome"//查看首页轮播、租房顺序、商业顺序、更多租房、更多商业
        const val  homeRecommendList: String = "/app/home/recommendList"//更多租房、更多商业
        const val  getSiftList: String = "/app/home/sift/getList"//获取租房、商业筛选列表
        const val  cityList: String = "/app/home/cityList"//获取应用启动页城市列表
        const val  getAssociationSearch: String = "/app/search/getAssociationSearch"//获取联想搜索
        const val  getPropertyAdrr: String = "/app/search/getPropertyAdrr"//根据小区名称获取房屋地址
        const val  searchList: String = "/app/room/searchList"//搜索结果列表
        const val  roomDetail: String = "/app/room/getRoomDetail"//租房和商用详情
        const val  getMap: String = "/app/room/getMap"//地图页面显示选择距离数据
        const val  tradeTips: String = "app/room/getTradingTip"//交易流程说明
        const val  getRepairList: String = "/app/my/repair/list"//获取所有的维修申请单
        const val  getRepairDetail: String = "/app/my/repair/detail"//获取维修申请单的详情
        const val  saveRepair: String = "/app/my/repair/apply"//保存维修申请单的数据
        const val  repairEvaluate: String = "/app/my/repair/appraise"//维修申请单的评价
        /**
         * landlordList and landlordBillList below both hold the same path, so either constant
         * reaches the same endpoint.
         */
        const val  landlordList: String = "/app/my/landlord/bill/list"
        const val  getOrderList: String = "/app/my/landlord/order/list"
        const val  orderAddBefore: String = "/app/my/landlord/order/addbefore"//代扣单日期选择
        const val  orderAdd: String = "/app/my/landlord/order/add"
        const val  orderDetails: String = "/app/my/landlord/order/detail"//代扣单详情
        const val  orderConfirm: String = "/app/my/landlord/order/confirm"//代扣单确认
        /**
         * The landlord order flow and the income flow (isOrder, payBefore, ccbSdkPay) each have
         * their own payBefore and personalPay paths under different prefixes. These paths are not
         * interchangeable.
         */
        const val  getPayType: String = "/app/my/landlord/order/payBefore"
        const val  getPayInfo: String = "/app/my/landlord/order/personalPay"
        const val  checkPayoutApply: String = "/app/my/landlord/checkPayoutApply"//判断是否有提现权限
        const val  payoutApply: String = "/app/my/landlord/payoutApply"//申请提现
        const val  landlordWalletBalance: String = "/app/my/landlord/walletBalance"//查看钱包余额
        const val  landlordWithdrawalHistory: String = "/app/my/landlord/withdrawalHistory"
        const val  landlordWithdrawalDetail: String = "/app/my/landlord/withdrawalHistoryDetail"
        const val  landlordBillList: String = "/app/my/landlord/bill/list"//账单列表
        const val  getClaimList: String = "/app/my/landlord/claim/getList"//获取断供理赔列表
        const val  saveClaim: String = "/app/my/landlord/claim/save"//保存断供理赔数据
        /**
         * contractList, landlordDetail, tenantDetail, signContractUrl and unSignContractUrl all
         * sit under the same app/my prefix.
         */
        const val  contractList: String = "app/my/getContractList"
        const val  getClaimDetail: String = "/app/my/landlord/claim/get"//获取断供理赔详情
        const val  isOrder: String = "/app/pay/income/isOrder"//查询房屋是否需要缴纳收益
        const val  payBefore: String = "/app/pay/income/payBefore"
        const val  ccbSdkPay: String = "/app/pay/income/personalPay"
        /**
         * payNotify shares the income prefix with the three paths above it.
         */
        const val  payNotify: String = "/app/pay/income/notify"
        const val  getBillList: String = "/app/bill/tenants/getBillList"
        const val  landlordDetail: String = "app/my/landlord/getlandlordDetail"
        const val  tenantDetail: String = "app/my/tenants/getTenantsDetail"
        const val  landlordHouseList: String = "/app/my/landlord/getHouseList"
        const val  tenantHouseList: String = "/app/bill/tenants/getRoomList"
        const val  typeList: String = "/app/bill/tenants/typeList"
        const val  signContractUrl: String = "app/my/previewContract"
        const val  unSignContractUrl: String = "app/my/contractSignLink"
        /**
         * This image-code path is separate from checkImageCode, which points at the SMS endpoint.
         */
        const val  getImageCode: String = "/app/user/getImageCode"//获取图形验证码
}
