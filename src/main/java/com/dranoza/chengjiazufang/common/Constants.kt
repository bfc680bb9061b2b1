/*
 * Names the keys for user and city values (type, token, account, city id, coordinates, name and
 * privacy consent), plus a few path and marker strings, all as compile-time constants shared
 * across the app.
 */
package com.dranoza.chengjiazufang.common

object Constants {

    //用户类型
    const val USER_TYPE_KEY: String = "user_type"

    //用户token
    const val TOKEN_KEY: String = "app_token"

    //用户账号
    const val USER_ACCOUNT_KEY: String = "user_account"

    //用户账号
    const val USER_ACCOUNT_CONTENT_KEY: String = "user_account_content"

    //当前城市id
    const val CURRENT_CITY_ID_KEY: String = "city_id"

    //当前城市经度
    const val CURRENT_CITY_LONGITUDE_KEY: String = "city_longitude"

    //当前城市维度
    const val CURRENT_CITY_LATITUDE_KEY: String = "city_latitude"

    //当前城市名字
    const val CURRENT_CITY_NAME_KEY: String = "city_name"

    //是否同意隐私
    const val IS_AGREE_PRIVACY: String = "agree_privacy"

    //房东认领
    const val CLAIMANT_PATH: String = "app/claim"

    //租客换房
    const val tenantChangeHouseKey: String = "tenantChangeHouse"

    //房东换房
    const val landlordChangeHouseKey: String = "landlordChangeHouse"

    /**
     * This path starts with a slash, unlike CLAIMANT_PATH, so code that joins either one to a base
     * address must handle the separator differently.
     */
    const val JS_URL :String = "/aheadWithdrawalList"


    //微信appid
    const val WX_APP_ID: String = "YOUR_WX_APP_ID"

    //标记修改webview的地址
    const val URL_CHANGE: String = "url_change"

    const val USER_AGENT_KEY: String = "User_Agent"

}
