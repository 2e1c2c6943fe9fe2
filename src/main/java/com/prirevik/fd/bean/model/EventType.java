package com.prirevik.fd.bean.model;

/**
 * App-wide event keys. Receivers match on the constant, so renaming one, including misspelt names
 * such as FdLoingOut or keyBordClose, breaks every place that matches on it.
 */
public enum EventType {
    cartQuantity,//更新购物车商品数
    login,
    onSignOutClick,//退出登录
    logout,
    backToHome,
    switchCurrency,//切换货币
    reloadPage,
    facebookLoginLoadProfile,
    backToSign,
    fdloginFinish,
    backToAccount,
    cartRefresh,
    cartGoodsCountRefresh, //购物车数量刷新
    add2cartFromHome, //首页加入购物车提示
    add2cartFromFlashSaleAty, //flashSale加入购物车提示
    address_refresh,
    paypal_finish_try_false,
    paypal_finish_try_true,
    FdLoginIn,
    FdLoingOut,
    getUserInfoError,
    orderListRefresh,
    orderCommentRefresh,
    FavRefresh,
    switchCountry,
    /**
     * The event also carries redPoint, where 1 shows the red dot and 0 hides it.
     */
    HomeMunuClick,//首页侧滑菜单 event，redPoint:1表示显示小红点，= 0消失
    appStyleRefresh,
    nativeAccRefresh, //更新原生账户页的用户信息
    remoteLoginDlgSureClick,
    goToLogin,
    guideLoginOrRegisterSuccess,
    fav2Login,
    checkoutCouponRefresh, //checkout界面优惠券列表刷新
    creditPayFinish,
    paypal_finish_checkout,
    questionReSolved, //问题已解决，不再弹出问题解决帮助
    needHelpSubmit, //退货信息已提交，需要刷新orderList
    mercadoPagoPayRetry,
    uploadSuccessShowFinish, //晒单上传成功，点击完成
    uploadSuccessUploadMore, //晒单上传成功，继续上传
    refreshBuyerShowLikeStatus, //M站和原生的买家秀点赞状态需要同步
    checkoutGetBestCouponRefresh, // checkout获取最优惠券刷新
    rateApp, //app打分event
    switchLanguage, //切换语言，这时候需要重新拉取接口
    REFRESH_WALLET, //刷新wallet页的值
    jumpToPartnerTab, //跳到Home页的赚钱tab
    finishWebToHome, //关闭web页回到首页
    addressDelete, //地址删除
    /**
     * The event also carries hasAddress, where 1 means an address exists and 0 means none.
     */
    hasAddressOrNot, //有无地址，事件携带的信息：1，hasAddress 有地址 ； 0 ，hasAddress 没有地址
    bestSellingCountDownEnd, //bestSelling倒计时结束
    can2To3,
    immersive, //沉浸式
    unImmersive,//非沉浸式
    enableAddToCart, //进入页面之后处理add cart
    detailToTop, // 商品详情页回顶
    createOrderSucNotify,//创单成功
    createOrderFailedNotify,//创单失败
    createOrderFailedDueToFreeGift,//创单失败，创建的订单中商品为赠品
    addressSelect,//地址选择
    refreshMyRewards,//刷新优惠券
    paymentSuccessCoupon,//支付成功，浮窗中的优惠券
    newcomerBanner,//首页顶部通栏
    glanceShowCouponActivity,//主活动未开始的时候——展示
    glanceCloseCouponActivity,//主活动未开始的时候——关闭
    checkInHomeStatus,//首页打卡是否打开
    keyBoardOpen,//键盘打开
    keyBordClose,//键盘关闭
    browseRewardComplete,//浏览赚钱页签——完成
    someGoodsSoldOutEvent,//部分商品失效
    allGoodsSoldOutEvent,//全部商品失效
    webActivityToAddCart
}
