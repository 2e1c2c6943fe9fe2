package com.prirevik.fd.bean.distb

/**
 * The distributor's accumulated income review inside DisIncome; no caller reads its fields yet.
 */
class AccIncome
