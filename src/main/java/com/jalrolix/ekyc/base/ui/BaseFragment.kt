/*
 * A base for data-binding fragments. onAttach injects the Dagger fields. onCreateView inflates the
 * subclass layout. onViewCreated then binds the subclass view model to its variable, with the view
 * lifecycle, and calls initComponents. mainViewModel comes from the hosting activity's
 * ViewModelStore through the injected viewModelFactory, so it can only be read after onAttach has
 * injected the fields. The fragment is also the injector for its own child fragments.
 */
package com.jalrolix.ekyc.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory
import com.jalrolix.ekyc.ui.main.MainActivity
import com.jalrolix.ekyc.ui.main.MainViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    lateinit var viewDataBinding: T
        private set

    // Null when the fragment is detached or hosted by another activity.
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    // The activity's view model, shared by every screen of the flow.
    val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    abstract fun getViewModel(): VM

    abstract fun getBindingVariable(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initComponents()

    override fun onAttach(context: Context) {
        // Injected fields are ready before onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is ready here because onCreateView always runs before onViewCreated.
        viewDataBinding.setVariable(getBindingVariable(), getViewModel())
        // viewLifecycleOwner stops the layout's observers when the view is destroyed, even if the
        // fragment stays on the back stack.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        initComponents()
    }

    /**
     * Child fragments that inject themselves are resolved through this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
