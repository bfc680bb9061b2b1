/*
 * Declares an empty view model that has only BaseViewModel's inherited behaviour.
 */
package com.dranoza.chengjiazufang.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class ModifyUserInfoVM : BaseViewModel() {
}
