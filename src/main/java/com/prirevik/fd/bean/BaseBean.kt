package com.prirevik.fd.bean

/**
 * Data of replies to actions whose success the envelope's code already tells (e.g. adding to the
 * wishlist): callers only need to know it arrived; the server sends no fields they read.
 */
open class BaseBean
