/*
 * Turns view ids on the address screen into analytics click and impression events sent through
 * TrackerUtils, each stamped with an AppCommon built from the page code, referrer and uri given at
 * construction. Two lookup tables drive it: form fields, always reported under the fixed list
 * "address_information", and buttons and dialogs, each carrying its own list uri and name. An id
 * missing from the table a method reads is dropped without any event. The bulk form impression
 * leaves out the ids in the bind list; those are sent one at a time through the bind method.
 */
package com.prirevik.fd.module.address.v2.tracker

import com.prirevik.fd.R
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.module.address.v2.edit.TrackerClickModel
import com.prirevik.fd.utils.TrackerUtils

class AddressTrackerManager(
    private val pageCode: String?,
    private val screenReferrer: String?,
    private val uri: String?
) {
    /**
     * Several ids share an elementName: et_id_number and et_special_input both report "id_number",
     * and rb_home, rb_business and cl_location_type all report "location_type". Only clicks can
     * tell the radio buttons apart, through elementContent, because impressions send the
     * elementName alone.
     */
    private val mAddressInformationTrackerMap = mapOf(
        R.id.et_first_name to TrackerClickModel("first_name"),
        R.id.et_last_name to TrackerClickModel("last_name"),
        R.id.et_phone_number to TrackerClickModel("phone_number"),
        R.id.et_mobile_number to TrackerClickModel("phone_number_optional"),
        R.id.et_country to TrackerClickModel("country"),
        R.id.et_province to TrackerClickModel("state"),
        R.id.et_city to TrackerClickModel("city"),
        R.id.et_zip to TrackerClickModel("zip_code"),
        R.id.et_address_line1 to TrackerClickModel("address_line1"),
        R.id.et_address_line2 to TrackerClickModel("address_line2"),
        R.id.et_house_no to TrackerClickModel("house_no."),
        R.id.et_nearest_landmark to TrackerClickModel("nearest_landmark"),
        R.id.rb_home to TrackerClickModel("location_type", elementContent = "home"),
        R.id.rb_business to TrackerClickModel("location_type", elementContent = "business"),
        R.id.cl_location_type to TrackerClickModel("location_type"),
        R.id.et_shipping_notes to TrackerClickModel("shipping_notes"),
        R.id.et_id_number to TrackerClickModel("id_number"),
        R.id.et_guest_email to TrackerClickModel("email"),
        R.id.et_guest_pwd to TrackerClickModel("password"),
        R.id.et_birthday to TrackerClickModel("birthday"),
        R.id.et_bind_email to TrackerClickModel("update_email"),
        R.id.et_special_input to TrackerClickModel("id_number")
    )

    // Fields that are reported on their own when bound, not in the bulk impression
    private val mAddressInformationBindTrackerIds = arrayListOf(
        R.id.et_mobile_number,
        R.id.et_house_no,
        R.id.et_nearest_landmark,
        R.id.rb_home,
        R.id.rb_business,
        R.id.cl_location_type,
        R.id.et_shipping_notes,
        R.id.et_id_number,
        R.id.et_guest_email,
        R.id.et_guest_pwd,
        R.id.et_birthday,
        R.id.et_bind_email,
        R.id.et_special_input,
    )

    /**
     * Every entry here sets listUri and listName to the same string, so one event names its group
     * twice.
     */
    private val mTrackerMap = mapOf(
        R.id.email_question_mark to TrackerClickModel("update_email_tips", listUri = "address_tips", listName = "address_tips"),
        R.id.iv_pwd_helper to TrackerClickModel("password_tips", listUri = "address_tips", listName = "address_tips"),
        R.id.iv_birthday_helper to TrackerClickModel("birthday_tips", listUri = "address_tips", listName = "address_tips"),
        R.id.iv_default_select_flag to TrackerClickModel("set_default", listUri = "default_address", listName = "default_address"),
        R.id.btn_add_new_address to TrackerClickModel("save", listUri = "save_address", listName = "save_address"),
        R.id.uiSearchBar to TrackerClickModel("back", listUri = "navigation", listName = "navigation"),
        R.id.address_alert_exit to TrackerClickModel("exit", listUri = "address_exit_alert", listName = "address_exit_alert"),
        R.id.address_alert_cancel to TrackerClickModel("cancel",  listUri = "address_exit_alert", listName = "address_exit_alert"),
        R.id.address_locate to TrackerClickModel("locate", listUri = "locate_address", listName = "locate_address"),
        R.id.address_locate_permission_allowed to TrackerClickModel("allowed", listUri = "locate_permission", listName = "locate_permission"),
        R.id.address_locate_permission_not_allowed to TrackerClickModel("not_allowed", listUri = "locate_permission", listName = "locate_permission"),
        R.id.address_locate_permission_alert_setting to TrackerClickModel("setting", listUri = "locate_permission_alert", listName = "locate_permission_alert"),
        R.id.address_locate_failed to TrackerClickModel("failed", listUri = "locate_address", listName = "locate_address"),
        R.id.address_select_enter_state to TrackerClickModel("enter_state", listUri = "select_state_list", listName = "select_state_list"),
        R.id.address_select_enter_city to TrackerClickModel("enter_city", listUri = "select_city_list", listName = "select_city_list"),
    )

    /**
     * Sends no elementContent, unlike the form-field click, so entries in this table gain nothing
     * from setting it.
     */
    fun commonTrackerClick(id: Int) {
        mTrackerMap[id]?.let { trackerModel ->
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    trackerModel.elementName,
                    "",
                    listUri = trackerModel.listUri,
                    listName = trackerModel.listName,
                    type = "button"
                )
            )
        }
    }

    /**
     * The fallbacks to "" only apply to entries added without listUri or listName, since every
     * current entry supplies both.
     */
    fun commonTrackImpression(id: Int) {
        mTrackerMap[id]?.let { trackerModel ->
            TrackerUtils.commonImpression(
                AppCommon(pageCode, screenReferrer, uri),
                trackerModel.listUri ?: "",
                trackerModel.listName ?: "",
                listOf(
                    CommonImpressionItem(elementName = trackerModel.elementName, type = "button")
                )
            )
        }
    }

    /**
     * The list is fixed to "address_information" whatever the entry holds, so only elementName and
     * elementContent vary. For example, rb_home sends location_type with content home, and
     * rb_business sends location_type with business.
     */
    fun addressInformationTrackerClick(id: Int) {
        mAddressInformationTrackerMap[id]?.let { trackerModel ->
            TrackerUtils.commonClick(
                AppCommon(pageCode, screenReferrer, uri),
                CommonClick(
                    trackerModel.elementName,
                    "",
                    elementContent = trackerModel.elementContent,
                    listUri = "address_information",
                    listName = "address_information",
                    type = "button"
                )
            )
        }
    }

    /**
     * Sends all form fields in one impression. Of the 22 mapped ids, the 13 in the bind list are
     * removed, leaving 9 items: first_name, last_name, phone_number, country, state, city,
     * zip_code, address_line1 and address_line2.
     */
    fun addressInformationTrackerImpression() {
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "address_information",
            "address_information",
            mAddressInformationTrackerMap.filter {
                // All three location_type ids and both id_number ids are in the bind list, so no
                // elementName appears twice in this batch.
                it.key !in mAddressInformationBindTrackerIds
            }.map {
                // Items keep the order in which the map was declared, because mapOf with several
                // pairs keeps insertion order.
                CommonImpressionItem(elementName = it.value.elementName, type = "button")
            }
        )
    }

    /**
     * Does not check the bind list, so any mapped id is sent, including one already covered by the
     * bulk impression.
     */
    fun bindAddressInformationTrackerImpression(id: Int) {
        mAddressInformationTrackerMap[id]?.let {
            TrackerUtils.commonImpression(
                AppCommon(pageCode, screenReferrer, uri),
                "address_information",
                "address_information",
                listOf(CommonImpressionItem(elementName = it.elementName, type = "button"))
            )
        }
    }
}
