/*
 * Carries one address row as the server sends it and turns it into the form model used for editing
 * or checkout. The getter copies each field across, mapping the row's names to the form's, so the
 * form can be changed without touching this row.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.AddAddrBean

/**
 * One saved address of the address list (a row of address_list). is_default is 1 for the
 * default address. addAddrBean copies it into the form model the edit screen and checkout take.
 */
data class AddressBean(
    val address_id: Int,
    val first_name: String?,
    val last_name: String?,
    val consignee: String?,
    val country_id: String?,
    val country_text: String?,
    val province_id: String?,
    val province_text: String?,
    val city_id: String?,
    val city_text: String?,
    val address: String?,
    val sign_building: String?,
    val zip_code: String?,
    val tel: String?,
    val mobile: String?,
    val tax_code_type: String?,
    val tax_code_value: String?,
    val id_code: String?,
    val suburb: String?,
    val house_no: String?,
    val nearest_landmark: String?,
    val area: String?,
    val shipping_note: String?,
    val location_type: String?,
    var is_default: Int
) {
    /**
     * Builds a new AddAddrBean on every read; two reads give two separate forms, so take it once
     * when edits must be kept.
     */
    val addAddrBean: AddAddrBean
        get() {
            val bean = AddAddrBean()
            bean.address_id = address_id
            bean.first_name = first_name
            bean.last_name = last_name
            bean.consignee = consignee
            // The form stores ids under country, province and city, while the matching _text
            // fields carry the names shown.
            bean.country = country_id
            bean.country_text = country_text
            bean.province = province_id
            bean.province_text = province_text
            bean.city = city_id
            bean.city_text = city_text
            bean.address = address
            bean.sign_building = sign_building
            bean.zipcode = zip_code
            bean.tel = tel
            bean.mobile = mobile
            bean.tax_code_type = tax_code_type
            bean.tax_code_value = tax_code_value
            bean.id_code = id_code
            bean.suburb = suburb
            bean.house_no = house_no
            bean.nearest_landmark = nearest_landmark
            bean.area = area
            bean.shipping_note = shipping_note
            bean.location_type = location_type
            // is_default, the row's only var, becomes set_default; a form taken before the mark
            // changes keeps the old value.
            bean.set_default = is_default
            return bean
        }
}
