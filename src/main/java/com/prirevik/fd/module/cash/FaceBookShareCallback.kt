package com.prirevik.fd.module.cash

import com.prirevik.fd.bean.ThirdCallback

/**
 * Result of the get-cash page's Facebook share. The page needs no follow-up: success, cancel and
 * error all leave it as it is (ThirdCallback's defaults), like the invite page's share.
 */
class FaceBookShareCallback : ThirdCallback
