package com.prirevik.fd.module.main.stylechoose

import com.prirevik.fd.R

/**
 * Local pictures of the six default styles, in the order of StyleChooseActivity's default style
 * names: young, elegant, leisure, plus size, vacation, summer.
 */
internal fun defaultStylePictures(): Array<Int> = arrayOf(
    R.drawable.img_style_choose_young,
    R.drawable.img_style_choose_elegant,
    R.drawable.img_style_choose_leisure,
    R.drawable.img_style_choose_plussize,
    R.drawable.img_style_choose_vacation,
    R.drawable.img_style_choose_summer
)
