package com.dranoza.chengjiazufang.data.response

/**
 * The user a form login answers with (only named as a reply type by the unused LoginRepository1).
 */
class UserInfo
