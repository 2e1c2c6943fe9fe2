/*
 * Holds one selectable style's id, image and name, with selection kept both as an observable flag
 * and an Int.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean

class UserStyleBean {
    var styleId: String? = ""
    var img: String? = ""
    var styleName: String? = ""
    var selectedObs: ObservableBoolean = ObservableBoolean()
    var isSelected: Int = 0
}
