package com.dranoza.chengjiazufang.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.loadsir.core.LoadService
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Base of the tab fragments, like BaseActivity: VB inflated, VM from ViewModelProvider, the VM's
 * request states shown; then initView, onBindViewClick, onRequestSuccess once the view exists, and
 * lazyLoadData() once, on the first resume.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    private var binding: VB? = null

    val mBind: VB
        @JvmName("mBind") get() = binding!!

    fun getMBind(): VB = binding!!

    lateinit var mViewModel: VM

    private lateinit var loadService: LoadService

    private var firstResume = true

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    open fun onRequestSuccess() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}

    open fun onLoadRetry() {}

    /** Loads the page's data when it is first shown. */
    open fun lazyLoadData() {}

    open fun setImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        binding = (types[1] as Class<VB>)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        mViewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        loadService = LoadSir.register(binding!!.root) { onLoadRetry() }
        return loadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.showStates(viewLifecycleOwner, requireActivity(), loadService, ::onRequestError)
        initView(savedInstanceState)
        onBindViewClick()
        onRequestSuccess()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoadData()
        }
    }
}
