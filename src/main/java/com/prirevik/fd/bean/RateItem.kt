/*
 * Groups names, a fixed reason list and a replaceable second list; as a plain class, it uses
 * identity equality.
 */
package com.prirevik.fd.bean

class RateItem constructor(
    val name: String,
    val name_en: String,
    val reason_list: List<Reason>,
    var second_list: List<Second>,
) {


}
