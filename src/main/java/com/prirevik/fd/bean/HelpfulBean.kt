package com.prirevik.fd.bean

/**
 * Data of the mark-review-helpful reply; callers go by the envelope's code and read no field.
 */
class HelpfulBean
