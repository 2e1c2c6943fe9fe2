/*
 * Dialog with nothing to set up, whose single button closes it through the base class's confirm
 * without a result code.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogLuckyDrawExitNoFreeChanceLayoutBinding

class LuckyDrawExitNoChanceDialog: BaseDialogVM<DialogLuckyDrawExitNoFreeChanceLayoutBinding>() {

    override fun setup() { }

    fun confirmClick() { confirm() }
}
