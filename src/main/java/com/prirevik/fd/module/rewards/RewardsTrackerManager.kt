/*
 * Builds analytics impression and click events for the rewards page and hands them to
 * TrackerUtils. Each public function wraps the shared uri and pageCode, plus the caller's
 * screenReferrer, in an AppCommon. It adds a module name and a button or banner item, then calls
 * TrackerUtils.commonImpression or TrackerUtils.commonClick. Impressions put the module into
 * list_uri and list_name, and clicks put it into modelCode and modelName, with the same string in
 * both fields. The object holds no mutable state, so calls may come in any order; the list-based
 * functions build one item per element and send them in a batch, or send nothing for an empty
 * list.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.bean.PointsListResultData
import com.prirevik.fd.utils.TrackerUtils

/**
 * 打点事件发送管理类
 */
object RewardsTrackerManager {

    /**
     * Sent as the uri of every AppCommon built in this object, so changing it moves every rewards
     * event here to a different page key at once.
     */
    private const val uri = "myrewards"
    /**
     * Sent as page_code in every AppCommon here; it holds the same value as uri but travels in its
     * own field, so the two can be changed independently.
     */
    private const val pageCode = "myrewards"

    /**获取签到引导弹窗-签到领取优惠券按钮曝光事件*/
    fun trackCheckInGetCouponImpressionEvent(screenReferrer: String) {
        // Impression for the check-in success popup, under module "check_in_success" with item
        // "check_coupon". trackCheckInSuccessDialogCheckCouponButtonClickEvent sends the click
        // with the same item and module.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "check_in_success",
            list_name = "check_in_success",
            item = CommonImpressionItem(
                item = "check_coupon",
                modelId = "button"
            )
        )
    }

    /**获取签到引导弹窗-签到领取积分按钮曝光事件*/
    fun trackCheckInGetPointsImpressionEvent(screenReferrer: String) {
        // Same popup and module as the coupon impression above; only the item ("check_points")
        // tells the two button impressions apart.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "check_in_success",
            list_name = "check_in_success",
            item = CommonImpressionItem(
                item = "check_points",
                modelId = "button"
            )
        )
    }

    /**签到成功弹窗-查看优惠券按钮点击事件*/
    fun trackCheckInSuccessDialogCheckCouponButtonClickEvent(screenReferrer: String) {
        // Clicks carry the module in modelCode and modelName instead of list_uri and list_name;
        // every click in this object sets both fields to the same string.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "check_coupon",
                value = "",
                modelCode = "check_in_success",
                modelName = "check_in_success",
                modelId = "button"
            )
        )
    }

    /**积分签到模块 - view more button点击事件*/
    fun trackCheckInModuleViewMoreClickEvent(screenReferrer: String) {
        // The view_more and view_less clicks differ only in item and share "my_points_check_in",
        // so a toggle should report the action the user just took.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "view_more",
                value = "",
                modelCode = "my_points_check_in",
                modelName = "my_points_check_in",
                modelId = "button"
            )
        )
    }

    /**积分签到模块 - view less button点击事件*/
    fun trackCheckInModuleViewLessClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "view_less",
                value = "",
                modelCode = "my_points_check_in",
                modelName = "my_points_check_in",
                modelId = "button"
            )
        )
    }

    /**积分签到模块 - *按钮打开曝光事件*/
    fun trackCheckInModuleExpandImpressionEvent(screenReferrer: String) {
        // Unlike the other check-in module impressions, this one also sets exposureId, equal to
        // item, and uses the list name "my_rewards_check_in".
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_rewards_check_in",
            list_name = "my_rewards_check_in",
            item = CommonImpressionItem(
                exposureId = "checkin_expand",
                item = "checkin_expand",
                modelId = "button"
            )
        )
    }

    /**积分签到模块 - view more按钮曝光事件*/
    fun trackCheckInModuleViewMoreImpressionEvent(screenReferrer: String) {
        // Impression counterpart of the view_more click, with the same item and module, so
        // impressions and clicks for the button can be compared.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points_check_in",
            list_name = "my_points_check_in",
            item = CommonImpressionItem(
                item = "view_more",
                modelId = "button"
            )
        )
    }

    /**积分签到模块 - view less按钮曝光事件*/
    fun trackCheckInModuleViewLessImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points_check_in",
            list_name = "my_points_check_in",
            item = CommonImpressionItem(
                item = "view_less",
                modelId = "button"
            )
        )
    }

    /**签到退出弹窗 - 获取引导弹窗曝光事件*/
    fun trackExitDialogGetStartedImpressionEvent(screenReferrer: String) {
        // Both exit popup impressions share module "my_points_exit_alert" and differ only in item;
        // the get_started item also has a click in trackExitDialogGetStartedClickEvent.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points_exit_alert",
            list_name = "my_points_exit_alert",
            item = CommonImpressionItem(
                item = "get_started",
                modelId = "button"
            )
        )
    }

    /**签到退出弹窗 - 引导完成签到按钮曝光事件*/
    fun trackExitDialogCheckInCompleteImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points_exit_alert",
            list_name = "my_points_exit_alert",
            item = CommonImpressionItem(
                item = "check_in_complete",
                modelId = "button"
            )
        )
    }

    /**签到退出弹窗 - 获取引导弹窗点击事件*/
    fun trackExitDialogGetStartedClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "get_started",
                value = "",
                modelCode = "my_points_exit_alert",
                modelName = "my_points_exit_alert",
                modelId = "button"
            )
        )
    }

    /**you’re coming - have fun按钮点击事件*/
    fun trackCoverHaveFunClickEvent(screenReferrer: String) {
        // The only cover event: exposureId repeats the item string and layerPos is the fixed "1",
        // under module "my_reward_cover".
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "my_reward_cover_havefun",
                value = "",
                modelCode = "my_reward_cover",
                modelName = "my_reward_cover",
                exposureId = "my_reward_cover_havefun",
                modelId = "button",
                layerPos = "1"
            )
        )
    }

    /**积分签到模块 - check in 按钮点击事件*/
    fun trackCheckInButtonClickEvent(screenReferrer: String) {
        // Check-in click under "my_points_check_in"; trackUnLoginCheckInImpressionEvent reports
        // the same item and module as an impression.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "check_in",
                value = "",
                modelCode = "my_points_check_in",
                modelName = "my_points_check_in",
                modelId = "button"
            )
        )
    }

    /**more coupon exchange 按钮点击事件*/
    fun trackMoreCouponExchangeClickEvent(screenReferrer: String) {
        // The "view_coupon" click under "my_points", matching the impression from
        // trackCouponExchangeMoreButtonImpression.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "view_coupon",
                value = "",
                modelCode = "my_points",
                modelName = "my_points",
                modelId = "button"
            )
        )
    }

    /**get coupon exchange 按钮点击事件*/
    fun trackGetCouponExchangeClickEvent(screenReferrer: String, changeId: String) {
        // The coupon is identified by changeId in exposureId, the same field
        // trackCouponListGetButtonImpressionEvent fills from each coupon's change_id, so a click
        // can be matched to its impression. layerPos here is the fixed "1", not the list position.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "exchange_coupon",
                modelCode = "my_points",
                modelName = "my_points",
                modelId = "button",
                value = "",
                exposureId = changeId,
                layerPos = "1"
            )
        )
    }

    /**service coupon 兑换弹窗的confirm按钮点击*/
    fun trackExchangeConfirmClickEvent(screenReferrer: String, couponValue: String?) {
        // couponValue may be null and is passed straight into name; how a null name is reported
        // depends on CommonClick and TrackerUtils.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "exchange_confirm",
                value = "",
                modelCode = "exchange_coupon_alert",
                modelName = "exchange_coupon_alert",
                modelId = "button",
                name = couponValue
            )
        )
    }

    /**兑换成功弹窗中check coupon按钮点击事件*/
    fun trackExchangeSuccessCheckCouponClickEvent(screenReferrer: String) {
        // Click under "exchange_coupon_success" with layerPos set to the fixed string "5"; the
        // popup's impression comes from trackCouponExchangeSucImpressionEvent.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "check_coupon",
                value = "",
                modelCode = "exchange_coupon_success",
                modelName = "exchange_coupon_success",
                modelId = "button",
                layerPos = "5"
            )
        )
    }

    /**Complete these tasks_和每条任务go按钮点击事件*/
    fun trackTaskGoClickEvent(screenReferrer: String, event: String?) {
        // The nullable event goes into name and identifies which task's button was tapped; the
        // first batch of trackTaskButtonImpressionEvent sends each task's event in the same field.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "complete_tasks",
                value = "",
                modelCode = "my_points",
                modelName = "my_points",
                modelId = "button",
                name = event
            )
        )
    }

    /**积分发放规则按钮点击事件*/
    fun trackRulesClickEvent(screenReferrer: String) {
        // The rules click sits in module "navigation" with layerPos "2"; its impression is sent by
        // trackNavigationImpressionEvent.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "rules",
                value = "",
                modelCode = "navigation",
                modelName = "navigation",
                layerPos = "2",
                modelId = "button"
            )
        )
    }

    /**User Points模块中的，用户积分点击事件*/
    fun trackUserPointsClickEvent(screenReferrer: String) {
        // The "records" click under "my_points" with layerPos "1";
        // trackPointsDetailsAccessImpressionEvent sends the matching impression.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "records",
                value = "",
                modelCode = "my_points",
                modelName = "my_points",
                layerPos = "1",
                modelId = "button"
            )
        )
    }

    /**积分签到模块中的check in reminder按钮点击事件*/
    fun trackCheckInReminderButtonClickEvent(screenReferrer: String) {
        // The reminder switch click carries no on or off state; only trackRemindMeImpressionEvent
        // records the state, in exposureId.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "check_in_reminder",
                value = "",
                modelCode = "my_points_check_in",
                modelName = "my_points_check_in",
                modelId = "button"
            )
        )
    }

    /**check in reminder 弹窗中的turn on confirm点击事件*/
    fun trackCheckInReminderDialogTurnOnConfirmClickEvent(screenReferrer: String) {
        // The turn-on and turn-off confirm clicks share "check_in_reminder_alert", and only the
        // turn-on click adds layerPos "1". Their impressions come from
        // trackGo2SettingImpressionEvent and trackStopRemindImpressionEvent.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "turn_on_confirm",
                value = "",
                modelCode = "check_in_reminder_alert",
                modelName = "check_in_reminder_alert",
                modelId = "button",
                layerPos = "1"
            )
        )
    }

    /**check in reminder 弹窗中的turn off confirm点击事件*/
    fun trackCheckInReminderDialogTurnOffConfirmClickEvent(screenReferrer: String) {
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "turn_off_confirm",
                value = "",
                modelCode = "check_in_reminder_alert",
                modelName = "check_in_reminder_alert",
                modelId = "button"
            )
        )
    }

    /**apk版本评分按钮点击*/
    fun trackFeedbackClickEvent(screenReferrer: String, event: String?) {
        // exposureId repeats the item, and the nullable event is passed as name, following the
        // same pattern as the task click.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = "rate_feedback",
                value = "",
                modelCode = "reward_point_task",
                modelName = "reward_point_task",
                modelId = "button",
                exposureId = "rate_feedback",
                name = event
            )
        )
    }

    /**apk版本评分旗标曝光事件*/
    fun trackFeedbackImpressionEvent(screenReferrer: String) {
        // Uses the same module, item and exposureId as the rate_feedback click, so the two sides
        // line up.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "reward_point_task",
            list_name = "reward_point_task",
            item = CommonImpressionItem(
                exposureId = "rate_feedback",
                item = "rate_feedback",
                modelId = "button"
            )
        )
    }

    /**导航按钮曝光事件*/
    fun trackNavigationImpressionEvent(screenReferrer: String) {
        // exposureId here is the module name "navigation", while item is "rules".
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "navigation",
            list_name = "navigation",
            item = CommonImpressionItem(
                item = "rules",
                exposureId = "navigation",
                modelId = "button"
            )
        )
    }

    /**remind me开关曝光事件*/
    fun trackRemindMeImpressionEvent(screenReferrer: String, isChecked: Boolean) {
        // The switch state goes into exposureId: true sends "on" and false sends "off". The item
        // and module match trackCheckInReminderButtonClickEvent.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points_check_in",
            list_name = "my_points_check_in",
            item = CommonImpressionItem(
                exposureId = if (isChecked) "on" else "off",
                item = "check_in_reminder",
                modelId = "button"
            )
        )
    }

    /**stop remind me弹窗曝光事件*/
    fun trackStopRemindImpressionEvent(screenReferrer: String) {
        // Reports the turn_off_confirm button under the reminder alert module, the same item as
        // trackCheckInReminderDialogTurnOffConfirmClickEvent.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "check_in_reminder_alert",
            list_name = "check_in_reminder_alert",
            item = CommonImpressionItem(
                item = "turn_off_confirm",
                modelId = "button"
            )
        )
    }

    /**前往系统设置弹窗曝光事件*/
    fun trackGo2SettingImpressionEvent(screenReferrer: String) {
        // Reports turn_on_confirm under the reminder alert module, pairing with
        // trackCheckInReminderDialogTurnOnConfirmClickEvent.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "check_in_reminder_alert",
            list_name = "check_in_reminder_alert",
            item = CommonImpressionItem(
                item = "turn_on_confirm",
                modelId = "button"
            )
        )
    }

    /**用户未登录状态，积分签到模块的！登录click to login！按钮曝光*/
    fun trackUnLoginCheckInImpressionEvent(screenReferrer: String) {
        // Same item and module as trackCheckInButtonClickEvent; no field in the event marks the
        // logged-out state.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points_check_in",
            list_name = "my_points_check_in",
            item = CommonImpressionItem(
                item = "check_in",
                modelId = "button"
            )
        )
    }

    /**积分兑换搜到列表-get按钮曝光事件*/
    fun trackCouponListGetButtonImpressionEvent(
        screenReferrer: String,
        dataList: List<PointsExchangeCoupon>
    ) {
        // dataList is non-nullable, so this check only skips the empty case; with no coupons
        // nothing is sent, not even an empty batch.
        if (!dataList.isNullOrEmpty()) {
            val dataExposure = mutableListOf<CommonImpressionItem>()
            // layerPos is the 1-based position in dataList. For example, coupons with change_id 7
            // and 9 become items with exposureId "7" and layerPos "1", then "9" and "2", so the
            // list order sets the reported positions.
            dataList.forEachIndexed { index, coupon ->
                dataExposure.add(
                    CommonImpressionItem(
                        item = "exchange_coupon",
                        modelId = "button",
                        exposureId = coupon.change_id.toString(),
                        layerPos = (index + 1).toString()
                    )
                )
            }
            // All coupons go out in one commonImpression call as item_list, not one call per
            // coupon.
            TrackerUtils.commonImpression(
                AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
                list_uri = "my_points",
                list_name = "my_points",
                item_list = dataExposure
            )
        }
    }

    /**[my_points]-view more coupon list-按钮曝光*/
    fun trackCouponExchangeMoreButtonImpression(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points",
            list_name = "my_points",
            item = CommonImpressionItem(
                item = "view_coupon",
                modelId = "button"
            )
        )
    }

    /**兑换积分弹窗的确定按钮曝光*/
    fun trackCouponExchangeDialogConfirmButtonImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "exchange_coupon_alert",
            list_name = "exchange_coupon_alert",
            item = CommonImpressionItem(
                item = "exchange_confirm",
                modelId = "button"
            )
        )
    }

    /**兑换成功弹窗展示曝光*/
    fun trackCouponExchangeSucImpressionEvent(screenReferrer: String) {
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "exchange_coupon_success",
            list_name = "exchange_coupon_success",
            item = CommonImpressionItem(
                item = "check_coupon",
                modelId = "button",
                layerPos = "1"
            )
        )
    }


    /**任务完成按钮曝光*/
    fun trackTaskButtonImpressionEvent(
        screenReferrer: String,
        dataList: List<PointsListResultData>
    ) {
        // With an empty list neither of the two batches below is sent.
        if (!dataList.isNullOrEmpty()) {
            val model = mutableListOf<CommonImpressionItem>()
            for (task in dataList) {
                // First batch: one item per task, with the task's event in name. exposureId and
                // item both hold a fixed string, so name is the only field that differs between
                // tasks.
                model.add(
                    CommonImpressionItem(
                        item = "my_rewards_taskes_go",
                        exposureId = "my_rewards_taskes_go",
                        modelId = "button",
                        name = task.event
                    )
                )
            }
            // The first batch is sent under module "my_rewards_points".
            TrackerUtils.commonImpression(
                AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
                list_uri = "my_rewards_points",
                list_name = "my_rewards_points",
                item_list = model
            )
            val dataButton = mutableListOf<CommonImpressionItem>()
            // Second batch: one identical "complete_tasks" item per task, so only its length
            // depends on the data. For three tasks, both calls carry three items.
            for (task in dataList) {
                dataButton.add(
                    CommonImpressionItem(
                        item = "complete_tasks",
                        modelId = "button"
                    )
                )
            }
            // The second batch is sent under "my_points", the module trackTaskGoClickEvent uses
            // for complete_tasks clicks; the two batches therefore land in different modules.
            TrackerUtils.commonImpression(
                AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
                list_uri = "my_points",
                list_name = "my_points",
                item_list = dataButton
            )
        }
    }

    /**积分页banner曝光事件，按banner数量上报通栏/左右半栏*/
    fun trackBannerImpressionEvent(screenReferrer: String, bannerCount: Int) {
        // Maps the count to a fixed layout: 1 gives one full banner; 2 gives a left and a right
        // half; 3 gives a full banner plus both halves. Any other count, including 0, negatives or
        // 4 and above, gives null.
        val model: MutableList<CommonImpressionItem>? = when (bannerCount) {
            1 -> {
                mutableListOf(
                    CommonImpressionItem(
                        item = "full_banner",
                        modelId = "banner"
                    )
                )
            }

            2 -> {
                mutableListOf(
                    CommonImpressionItem(
                        exposureId = "left",
                        item = "half_banner",
                        modelId = "banner"
                    ),
                    CommonImpressionItem(
                        exposureId = "right",
                        item = "half_banner",
                        modelId = "banner"
                    )
                )
            }

            // One full-width item plus two halves, told apart by exposureId "left" and "right";
            // the full banner item has no exposureId.
            3 -> {
                mutableListOf(
                    CommonImpressionItem(
                        item = "full_banner",
                        modelId = "banner"
                    ),
                    CommonImpressionItem(
                        exposureId = "left",
                        item = "half_banner",
                        modelId = "banner"
                    ),
                    CommonImpressionItem(
                        exposureId = "right",
                        item = "half_banner",
                        modelId = "banner"
                    )
                )
            }

            else -> null
        }
        // Every listed case yields a non-empty list, so this check only drops the null from
        // unsupported counts, in which case no event is sent.
        if (!model.isNullOrEmpty()) {
            TrackerUtils.commonImpression(
                AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
                list_uri = "my_points_banner",
                list_name = "my_points_banner",
                item_list = model
            )
        }
    }

    /**User Points模块中的，用户积分点击事件曝光*/
    fun trackPointsDetailsAccessImpressionEvent(screenReferrer: String) {
        // Impression counterpart of trackUserPointsClickEvent, with the same "records" item and
        // "my_points" module but no layerPos.
        TrackerUtils.commonImpression(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            list_uri = "my_points",
            list_name = "my_points",
            item = CommonImpressionItem(
                item = "records",
                modelId = "button"
            )
        )
    }

    /**积分页banner点击事件*/
    fun trackBannerClickEvent(
        screenReferrer: String,
        name: String,
        event: String?,
        id: String
    ) {
        // Unlike the other clicks, item comes from the caller's name and exposureId from id, so
        // the reported values depend on the banner data. The nullable event goes into name.
        TrackerUtils.commonClick(
            AppCommon(uri = uri, referrer = screenReferrer, page_code = pageCode),
            commonClick = CommonClick(
                item = name,
                value = "",
                modelCode = "my_points_banner",
                modelName = "my_points_banner",
                modelId = "banner",
                name = event,
                exposureId = id
            )
        )
    }
}
