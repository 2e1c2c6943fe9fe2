package com.prirevik.fd.bean

/**
 * Reply to an order-help submission: the ticket it opened, shown in the notice dialog.
 */
data class HelpResultBean(
    val ticket_id: String?
)
