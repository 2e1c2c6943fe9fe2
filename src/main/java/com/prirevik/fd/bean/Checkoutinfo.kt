/*
 * Copies a DefaultShippingAddress field by field into a new AddAddrBean, so the stored default
 * address can be used wherever an AddAddrBean is expected.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.extensions.parse2Int

/**
 * Builds a fresh bean on each call and only reads the receiver.
 */
fun DefaultShippingAddress.getAddAddrBean(): AddAddrBean {
    val bean = AddAddrBean()
    // address_id is the only field converted, through parse2Int; the others are assigned as they
    // are.
    bean.address_id = address_id.parse2Int()
    bean.first_name = first_name
    bean.last_name = last_name
    bean.consignee = consignee
    // The country, province and city fields take the source's *_id values, while the *_text fields
    // take the matching text values.
    bean.country = country_id
    bean.country_text = country_text
    bean.province = province_id
    bean.province_text = province_text
    bean.city = city_id
    bean.city_text = city_text
    bean.address = address
    bean.sign_building = sign_building
    bean.tax_code_type = tax_code_type
    bean.tax_code_value = tax_code_value
    bean.zipcode = zip_code
    bean.tel = tel
    // set_default is written through its setter method, not property syntax.
    bean.setSet_default(is_default)
    bean.suburb = suburb
    bean.mobile = mobile
    bean.house_no = house_no
    bean.nearest_landmark = nearest_landmark
    bean.area = area
    bean.shipping_note = shipping_note
    bean.location_type = location_type
    return bean
}
