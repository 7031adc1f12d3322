@file:JvmName("FragmentViewBindingDelegateKt")

package com.velrinex.mark.base

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * View Binding 属性委托扩展方法
 * */
fun <T: ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
