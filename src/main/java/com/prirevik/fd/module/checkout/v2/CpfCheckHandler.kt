package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.model.CpfCheckBean

/**
 * Callback for the CPF check; accepts the result and ignores it.
 */
object CpfCheckHandler : (CpfCheckBean) -> Unit {
    override fun invoke(result: CpfCheckBean) {
        // The check result is not used.
    }
}
