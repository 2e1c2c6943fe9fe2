/*
 * Holds a single copywriting text string.
 */
package com.prirevik.fd.bean

class CopyWritingBeanData(val copyWriting: String)
