/*
 * Declares a dialog fragment that adds nothing to AnimateDialogFragment and inherits all its
 * behaviour.
 */
package com.prirevik.fd.module.common

import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartDialogFragment : AnimateDialogFragment()
