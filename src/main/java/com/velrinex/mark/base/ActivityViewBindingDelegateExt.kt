/*
 * Adds a viewBinding delegate to activities that inflates the binding with the activity's
 * layoutInflater on first access, without locking.
 */
@file:JvmName("ActivityViewBindingDelegateKt")

package com.velrinex.mark.base

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
