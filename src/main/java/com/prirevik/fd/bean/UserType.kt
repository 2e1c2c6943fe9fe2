package com.prirevik.fd.bean

/**
 * The user's type as the server classifies it; saved under "user_type" for later list requests.
 */
data class UserType(
    val userType: String?
)
