package com.prirevik.fd.base.vm

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * View-model factories that hand the screen's start data to the view-model: a VM with a Bundle
 * constructor (BaseVM) gets the activity's intent extras or the fragment's arguments, one with an
 * Application constructor (AndroidViewModel) gets the application, others are built without
 * arguments.
 */
object VMProviderFactory {

    /**
     * An activity started without extras still gets an empty Bundle, so a Bundle constructor never
     * receives null.
     */
    fun loadDefaultFactory(activity: Activity): ViewModelProvider.Factory =
        DefaultFactory(activity.application, activity.intent?.extras ?: Bundle())

    /**
     * requireActivity throws when the fragment is not attached, so build the provider only after
     * attach.
     */
    fun loadDefaultFactory(fragment: Fragment): ViewModelProvider.Factory =
        DefaultFactory(fragment.requireActivity().application, fragment.arguments ?: Bundle())

    private class DefaultFactory(
        private val application: Application,
        private val bundle: Bundle
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only public constructors are listed. A Bundle constructor wins over an Application
            // one when a class has both.
            val constructors = modelClass.constructors
            constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(Bundle::class.java)) }
                ?.let { return modelClass.cast(it.newInstance(bundle))!! }
            constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(Application::class.java)) }
                ?.let { return modelClass.cast(it.newInstance(application))!! }
            // Falls back to the public no-argument constructor; a class with none of the three
            // throws here.
            return modelClass.newInstance()
        }
    }
}
