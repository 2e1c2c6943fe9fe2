/*
 * Adds a caller-supplied coroutine scope to BaseMvvmVm.
 */
package com.prirevik.fd.base.vm

import android.app.Application

import kotlinx.coroutines.CoroutineScope

abstract class ScopeMvvmVm(application: Application, val scope: CoroutineScope): BaseMvvmVm(application)
