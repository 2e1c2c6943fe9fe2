package com.prirevik.fd.bean

/**
 * Empty row of the goods detail page: stands for a section whose data has not arrived while the
 * page shows its breathing (loading) placeholders.
 */
class BreathProductBean
