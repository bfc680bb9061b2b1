package com.dranoza.chengjiazufang.ui.fragment

import androidx.fragment.app.Fragment

/**
 * A page of TestActivity's pager (a screen nothing opens); TestActivity only creates it.
 */
class ListFragment : Fragment()
