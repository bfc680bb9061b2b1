package com.dranoza.chengjiazufang.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

/***
 * 功能描述:个人信息
 ***/
class UserInfoVM:BaseViewModel() {
}
