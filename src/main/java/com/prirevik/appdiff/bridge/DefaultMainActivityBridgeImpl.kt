package com.prirevik.appdiff.bridge

/**
 * MainActivity as shared by all apps.
 */
class DefaultMainActivityBridgeImpl : MainActivityBridge
