// Stand-in for SmartRefreshLayout 1.x's constant.SpinnerStyle: how a header or footer moves while
// the content is pulled. This stand-in lays every style out as Translate (it moves with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
