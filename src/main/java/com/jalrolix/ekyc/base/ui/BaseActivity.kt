package com.jalrolix.ekyc.base.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory
import com.jalrolix.ekyc.databinding.KycLayoutLoadingIndicatorBinding
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity<T : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    lateinit var viewDataBinding: T
        private set

    // Laid over the whole content the first time it is shown or hidden.
    private val loadingBinding by lazy {
        KycLayoutLoadingIndicatorBinding.inflate(layoutInflater, findViewById(android.R.id.content), true)
    }

    abstract fun performDependencyInjection()

    abstract fun getViewModel(): VM

    abstract fun getBindingVariable(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initComponents()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which may already attach (restored) fragments that
        // inject themselves through androidInjector.
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        // Every request's checksum is built from the device id, so it is read before any screen
        // can send one.
        DeviceUUIdUtils.configUuidIfNeeded(this)
        ViettelEkycSDK.fillThemeDefaults()
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewDataBinding.setVariable(getBindingVariable(), getViewModel())
        viewDataBinding.lifecycleOwner = this
        initComponents()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun showActivityLoading() {
        loadingBinding.root.isVisible = true
    }

    fun hideActivityLoading() {
        loadingBinding.root.isVisible = false
    }
}
