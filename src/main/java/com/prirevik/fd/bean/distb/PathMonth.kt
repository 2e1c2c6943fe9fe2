package com.prirevik.fd.bean.distb

/**
 * One past month's income review inside DisIncome.pastMonthsReviews; no caller reads its fields
 * yet.
 */
class PathMonth
