package com.prirevik.fd.bean.model

/**
 * A Facebook sign-in as sent to the login call: the Facebook user id, the sign-in type
 * ("facebook") and the profile fields read from Facebook (name, email).
 */
class FacebookRequestdata {
    var id: String = ""
    var type: String = ""
    var data: Map<String, String> = HashMap()
}
