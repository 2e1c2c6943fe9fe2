package com.prirevik.appdiff.bridge

/**
 * Per-app behaviour of MainActivity. The apps share MainActivity as it is, so it has no members yet.
 */
interface MainActivityBridge
