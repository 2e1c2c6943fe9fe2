package com.prirevik.fd.bean

/**
 * A page the feedback screen's links lead to (FQAsPage, HelpCenterPage).
 */
sealed class PagePaths
