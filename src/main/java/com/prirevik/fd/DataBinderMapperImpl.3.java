package com.prirevik.fd;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource id to its internal index in a static table,
 * filled in a static initializer block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for exactly the 603 entries put in the static block, so filling the table never grows
   * its backing arrays. The number is only a starting capacity: adding a layout without raising it
   * still works, at the cost of one reallocation. SparseIntArray keeps its int keys sorted and
   * finds them by binary search, so a lookup takes about log2(603), roughly 10 comparisons, with
   * no boxing and no per-entry objects. get(key) returns 0 for a key that is not present, and 0 is
   * never assigned here, so a result of 0 can only mean the layout id is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(603);

  static {
    // Rules the table keeps: the values run from 1 through 603 with no gaps and no repeats, one
    // per layout, and 0 stays free as the not-found result. Entries are listed in ASCII order of
    // the layout name, and the numbers follow that order. A new layout that sorts into the middle
    // therefore pushes every later number up by one, and any value derived from these numbers has
    // to shift with it. This name sorts first because its third letter 'i' comes before the 't' of
    // "activity", so it lands ahead of every activity_ name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.acitvity_order_layout, 1);
        // Names starting with activity_ take indices 2 through 105, which is 104 entries. All of
        // these puts run once, during class initialization. The JVM makes other threads wait until
        // that finishes before they can use the class, and no code shown writes to the table
        // afterwards. SparseIntArray orders entries by key, not by insertion, so the order of
        // these calls changes only how much shifting each put costs, never what a lookup returns.
        // Each R.layout field here names a different layout, so no put overwrites an earlier one.
        // If a key did repeat, put would replace the old value, and that index would become
        // unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_account_settings, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_account_settings_new, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_address_add_or_edit, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_address_edit_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_address_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_base, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_buy_with_points, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_buyer_show_detail, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_buyer_show_gallery, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_buyer_show_upload, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_buyer_show_upload_success, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_cart_layout, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_cart_recommend_layout, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_cart_wishlist, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_category, 16);
        // ASCII order puts a name that is a prefix of another ahead of it, and '_' (0x5F) ahead of
        // any lowercase letter. So activity_category (16) comes before activity_category_2 (17),
        // which comes before activity_categorycommon_layout (18).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_category_2, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_categorycommon_layout, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_changepassword_layout, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_check_in, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_checkout, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_clearance_goods_layout, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_cod_verification, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_comment_gallery_layout, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_comment_order, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_comment_order_list, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_comment_success, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_commonproducts, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_country, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_coupon_exchange_layout, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_credit_pay, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_currency_choose, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_develop_center, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_development, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_discount, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_emptylayout, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_faq, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_faq_all, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_faq_search_result, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_favorite, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_fd_web_view, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_feed_back_layout, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_filter, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_flashslae, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_flashslae_v2, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_flashslae_v3, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_forget, 47);
        // Digits (0x30 to 0x39) sort before '_', so activity_login2 takes 63, ahead of
        // activity_login_forgot_password at 64.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_free_gift_layout, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_getcashdetail, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_getcashmain, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_goods_detail_v5, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_goods_tab_list_layout, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_guess_price_layout, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_guide, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_guide471, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_ideal, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_inspiration_detail, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_issue_all, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_issue_detail, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_k_inviter_records, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_k_my_coupon, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_login, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_login2, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_login_forgot_password, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_login_resend, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_lucky_draw, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_lucky_my_rewards_layout, 67);
        // Worked lookup: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 68. A
        // layout id that never appears in this block returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_main, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_my_rewards, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_mypointsrecords, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_net_recory_aty, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_neterror_layout, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_new_zone_layout, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_newarrival, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_newin, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_notification_settings, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_open_screen_advertise, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_order_cancel_layout, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_order_detail, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_order_goods_detail_items, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_order_help_layout, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_order_list, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_pay_confirm_sucess_head_layout, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_payment_failed, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_payment_success, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_piecetogether, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_pix_payment_detail, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_plist_weekly_hot_layout, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_recyler_user_coupon_item_layout, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_recyler_user_coupon_item_layout2, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_relationship, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_scheme, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_sports_rewards, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_style_choose, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_top_pick, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_uploadguidance, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_view_goods_history, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_wallet, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_walletbalance, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_walletdraw, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_walletrecords, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_walletrules, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_webpay, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_weekhot, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.activity_wire_transfer_confirmation, 105);
        // Sorted by its spelling as it stands: "at" comes after every "ac" name, so this entry
        // follows the last activity_ entry (105) and takes 106 rather than sitting among the
        // activity_ names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.ativity_main_layout, 106);
        // Names starting with base_ take 107 through 110.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.base_load_more_layout, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.base_load_nomore_layout, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.base_pull_load_layout, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.base_swiperefresh_pullload_layout, 110);
        // Three single names fill 111 through 113, between base_ and dialog_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.checkout_goods_recycleritem_layout, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.choose_picture_layout_new, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.coupon_empty_view_layout, 113);
        // Names starting with dialog_ take 114 through 173, which is 60 entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_activitys, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_address_info_choose, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_address_verify_layout, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_bind_email_address, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_buyer_show_layout, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_cart_size_choose, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_cart_user_coupon_show, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_check_in_suc_type_coupon, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_check_suc_tips, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_checked_in_exit_tips, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_checkout_cpf_error, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_checkout_order_item, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_checkout_some_goods_sold_out_tips, 126);
        // An _adapter variant always follows its base name directly because the base is a prefix
        // of it. So dialog_common_add_2_cart is 127, and its _adapter form is 128. The same
        // pairing holds for every base/_adapter pair in the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_add_2_cart, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_add_2_cart_adapter, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_green, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_green_adapter, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_just_notice, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_just_notice_adapter, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_tips_long_button_style, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_common_tips_long_button_style_adapter, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_credit_cvv_tips, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_description_layout, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_detail_description, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_detail_interest_points, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_exchange_coupon_layout, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_fd_alert_style, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_feedback_submit_successfully_layout, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_goods_detail_description, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_goods_detail_return, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_goods_detail_size_choose, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_guess_check_price_layout, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_guide_open_notification, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_installment_choose, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_klarna_payment_phone_number_error_tips, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_long_button_tips_adapter, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_lucky_draw_exit_layout, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_lucky_draw_exit_no_free_chance_layout, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_lucky_draw_lack_point_layout, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_main_coupon_layout, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_new_coupon_layout, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_new_zone_coupon_layout, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_not_check_in_exit_tips, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_payment_sucess_coupon_layout, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_pudo_open_time, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_rating_feedback_layout, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_rating_tips_layout, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_remember_card_tips, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_return_policy_tips, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_return_policy_tips_adapter, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_rule_layout, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_sex_choose, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_shipping_layout, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_shipping_tips, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_signup_layout, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_sport_exchange, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_style_a, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_style_b, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_style_e, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.dialog_style_f, 173);
        // Names starting with empty_ take 174 through 176.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.empty_pudo_search_layout, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.empty_view_layout, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.empty_wallet_records_layout, 176);
        // A single fd_ name takes 177.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fd_order_list_empty_view_layout, 177);
        // frag_home_page sorts before every fragment_ name because '_' (0x5F) is lower than 'm'
        // (0x6D) at the fifth character. That gives it 178.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.frag_home_page, 178);
        // Names starting with fragment_ take 179 through 220, which is 42 entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_cart, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_cart_recommend_category_layout, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_cart_recommend_layout, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_category, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_category_list, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_category_sort, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_category_v3, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_category_v4, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_categorycommon, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_categorysortcommon, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_checkout_my_coupons, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_checkout_shipping_choose_dialog, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_checkout_unused_coupon, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_checkout_used_expired_coupon, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_common_address_select, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_empty_cart_wish_list, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_filter, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_filter_adapter, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_goods_detail, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_home, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_home_category_layout, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_home_sort, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_measure, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_mine_v5, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_new_zone_layout, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_order_history, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_order_status_page, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_points_exchange, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_points_win, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_promotion_list, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_pudo_pickup_point, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_quickpull, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_register, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_sign, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_sizechart, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_sizechartgroup, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_sizechartgroup_v2, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_tab_best_selling, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_tab_category, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_tab_category_2, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_tab_category_3, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.fragment_top_pick_tab, 220);
        // Two g-names take 221 and 222, between fragment_ and include_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.goods_detail_picture_view, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.guide_guess_price_layout, 222);
        // Names starting with include_ take 223 through 236, which is 14 entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_clearance_point_layout, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_count_down_layout, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_error_layout, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_error_noitem_with_button_layout, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_feedback_upload_image_layout, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_goods_add_del_layout, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_goods_detail_navigator_anchor_layout, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_lucky_item_layout, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_mvvm_network_error_layout, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_native_title_bar, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_native_title_bar_adapter, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_search_title_bar_adapter, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_simple_title_bar, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.include_title_back_with_cart, 236);
        // A single inspiration_ name takes 237. It sits between include_ and item_ because 'n' <
        // 't' at the second character.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.inspiration_detail_head_layout, 237);
        // Names starting with item_ take 238 through 535: 535 - 238 + 1 = 298 entries, just under
        // half of the 603. Because this run is so long, a layout inserted near its start renumbers
        // the item_ entries after it and all of the k_, layout_ and later entries, roughly 370
        // lines.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_account_activity_entrance_module, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_account_order_entrance_module, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_account_page_entrance_item_layout, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_account_page_entrance_module, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_account_user_info_module, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_adapter_placeholder_layout, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_add_2_cart_goods_picture_layout, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_add_2_cart_goods_picture_layout_adapter, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_add_2_cart_size_layout, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_add_2_cart_size_layout_adapter, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_address_list_detail, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_all_faq_qa, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_all_issue_first_subject, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_all_issue_second_subject, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_bank_info, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_buy_with_points, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_buyer_show_detail_title, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_buyer_show_related_items, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_empty_content, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_free_gift_title, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_goods, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_goods_v2, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_recommend_category_goods_layout, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_recommend_list_fragment_layout, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_recommend_wish_list, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_top_activity_tips, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_top_tips_detail, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_cart_top_title_tips, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_detail, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_detail_v4, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_goods, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_promotion, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_shoes_layout, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_sort_name, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_category_v2_goods, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_categorycommon_layout, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_categorysort_head_layout, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_check_in_status_points_info, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkin_day_point, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_coupon, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_coupon_adapter, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_coupon_layout, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_order_goods, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_order_items_tile, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_payment_method, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_checkout_shipment, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_clearance_goods_layout, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_comment_customer, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_comment_list_images, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_comment_rating_detail_adapter, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_comment_submit_button, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_comment_success_header, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_comment_success_top_pick_goods, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_comment_upload_img, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_banner_full, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_might_like_title, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_product_colors, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_product_v730, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_banner_layout, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_banner_layout_adapter, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_filter_head_layout, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_filter_head_layout_adapter, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_flat_style_tab_layout, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_full_banner_layout, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_key_word, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_key_word_v4, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_key_word_v4_adapter, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_layout, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_layout_adapter, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_shoes_layout, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_shoes_layout_adapter, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_tab_layout, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_tab_layout_adapter, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_tab_layout_v4, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_you_may_like_layout, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_products_you_may_like_layout_adapter, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_youmaylike_layout, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_common_youmaylike_layout_adapter, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_country_head_layout, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_country_layout, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_coupon_bottom_layout, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_coupon_exchange_item_layout, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_coupon_exchange_title_layout, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_coupon_exchange_top_layout, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_coupon_layout, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_coupon_tab_layout, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_currency_config, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_detail_description, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_dialog_address_verify_option_layout, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_dialog_address_verify_top_layout, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_dialog_buyer_show_goods_multiple_layout, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_dialog_buyer_show_goods_single_layout, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_discount_grid_layout, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_discount_head_layout, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_discount_line_layout, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_email_auto_complete_layout, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_end_in_time_layout, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_exchange_coupon_info, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_faq_question, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_faq_search_result_detail, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_faq_search_result_title, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_faq_title, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_favorite_head_layout, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_color, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_color_item_layout, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_item_layout, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_item_layout_adapter, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_material, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_patterntype, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_pricerange, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_pricerange_adapter, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_size, 349);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_sort_item_layout, 350);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_sortby, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_style, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_type, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_filter_type_adapter, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_flash_sale_layout, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_flash_sale_v3_list_goods, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_free_gift_layout, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_gallery_buyer_show, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_gallery_title, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_get_points_task_type_head_layout, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_get_points_task_type_item_layout, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_good_detail_empty_view, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_colors, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_colors_v4, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_colors_v5, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_common_key_flag, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_common_key_flag_adapter, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_description, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_description_v4, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_colors, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_comment_0308_layout, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_coupon_item, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_coupon_module_layout, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_delivery, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_delivery_layout, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_delivery_module_layout, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_description, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_description_0308_layout, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_description_module_layout, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_description_recycler_item_layout, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_interest_points_module_layout, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_key_flag, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_model_info_item, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_model_module_layout, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_out_of_stock, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_outfit_item_v5, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_outfit_layout, 387);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_outfit_layout_v4, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_points_extra, 389);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_size_chart_layout, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_detail_you_may_also_like_0308_layout, 391);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_filter_layout, 392);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_free_shipping, 393);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_free_shipping_v5, 394);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_list_colors_adapter, 395);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_might_like_title, 396);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_might_like_title_v4, 397);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_picture, 398);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_picture_detail, 399);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_picture_v4, 400);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_picture_v5, 401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_price_name_info, 402);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_price_name_info_0308, 403);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_review, 404);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_review_v4, 405);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_shipping_info, 406);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_goods_shipping_info_v4, 407);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_guess_price_top_item_layout, 408);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_guess_price_top_layout, 409);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_activity_entrace_layout, 410);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_banner, 411);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_banner_v4, 412);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_best_selling, 413);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_best_selling_shoes, 414);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_best_selling_title, 415);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_best_selling_v4, 416);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_best_selling_v5, 417);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_buyer_show_item_layout, 418);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_buyer_show_layout, 419);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_category_item_layout, 420);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_category_layout, 421);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_category_subcategory_layout, 422);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_catgory_new_layout, 423);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_daily_recommended, 424);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_flash_sale_horizontal_item_v1, 425);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_flash_sale_v2, 426);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_half_banner, 427);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_half_banner_item_layout, 428);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_half_banner_item_layout_v4, 429);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_index_theme, 430);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_key_words, 431);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_middle_goods_v1, 432);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_one_with_three, 433);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_secondary_navigation, 434);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_sticky_banner, 435);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_tab_best_selling, 436);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_temp_sticky_banner, 437);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_title_indicator, 438);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_top_picks, 439);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_view_history, 440);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_view_history_horizontal_item, 441);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_home_view_more_layout, 442);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_inspiration_good, 443);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_invite_friends_records_user, 444);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_issue, 445);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_issue_child, 446);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_k_filter_attribute_recycler_item_layout, 447);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_k_filter_elementattr_recycler_item_layout, 448);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_key_word_layout, 449);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_key_words_detail, 450);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_lucky_my_rewards_empty_layout, 451);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_lucky_my_rewards_layout, 452);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_main_dialog_banner_layout, 453);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_main_dialog_coupon_layout, 454);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_measure_desc_layout, 455);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_measure_image_layout, 456);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_measure_shoes_image_layout, 457);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_measure_table_layout, 458);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_mypointsrecord_layout, 459);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_new_arrival_type, 460);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_new_zone_dialog_coupon_layout, 461);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_new_zone_free_gift_layout, 462);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_new_zone_new_coupon_layout, 463);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_new_zone_new_coupon_multiple_layout, 464);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_new_zone_new_coupon_single_layout, 465);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_new_zone_shipping_layout, 466);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_newarrival_grid_layout, 467);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_noitem_layout, 468);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_cancel_account_info_layout, 469);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_cancel_order_info_layout, 470);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_cancel_other_reason_layout, 471);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_cancel_reason_content_layout, 472);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_cancel_reason_title_layout, 473);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_cancel_subcategory_layout, 474);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_comment_goods, 475);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_detail_package_layout, 476);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_detail_package_line_layout, 477);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_detail_track_content_status_layout, 478);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_goods_detail, 479);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_history_content, 480);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_history_title_tips, 481);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_list_tab_layout, 482);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_received_comment, 483);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_status_page, 484);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_order_status_page_need_comment_goods, 485);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_pay_success_comment, 486);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_payment_method_v2, 487);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_payment_method_v3, 488);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_payment_success_header_for_wire_transform_payment_layout, 489);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_payment_success_header_layout, 490);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_piecetogether_layout, 491);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_place_search, 492);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_products_you_may_like_child, 493);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_products_you_may_like_child_adapter, 494);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_promotion_detail, 495);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_promotion_detail_v4, 496);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_promotion_goods, 497);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_pudo_pickup_point_detail, 498);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_pullload_layout, 499);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_recycler_banner_advert_layout, 500);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_recycler_sort_layout, 501);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_reward_clear_sale_layout, 502);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_reward_clear_sale_layout_td270, 503);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_reward_recommend_goods_layout, 504);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_rewards_banner_module_layout, 505);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_rewards_checkin_module_layout, 506);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_rewards_exchange_module_layout, 507);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_rewards_get_points_task_module_layout, 508);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_rewards_recommned_goods_title_layout, 509);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_second_category, 510);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_select_address_search_layout, 511);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_shipping_info_detail, 512);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_single_image_view, 513);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_size_layout, 514);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_size_layout_v5, 515);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_sizechart_head_layout, 516);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_sizechart_layout, 517);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_sizechart_space_layout, 518);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_tiled_checkout_shipment, 519);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_top_pick_list_goods, 520);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_top_pick_list_goods_730, 521);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_top_pick_tab, 522);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_top_picks_goods_v1, 523);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_unified_coupon_for_checkout, 524);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_unified_coupon_layout_6110, 525);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_upload_buyer_show_order_history, 526);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_user_style_choose, 527);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_view_history_layout, 528);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_walletrecords_layout, 529);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_weekhot_line_layout, 530);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_wishlist_content, 531);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_wishlist_empty, 532);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_wishlist_goods, 533);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_wishlist_layout_v5, 534);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.item_xy_content_dialog_layout, 535);
        // Names starting with k_ take 536 through 579, which is 44 entries. They come before
        // keyboard_ because '_' is lower than 'e' at the second character.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_activity_base_layout, 536);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_activity_invite_friend, 537);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_base_tabhost_viewpage, 538);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_cart_not_onsale_goods_item_layout, 539);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_cart_onsale_goods_item_layout, 540);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_cart_withgoods_layout, 541);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_checkout_goods_recycleritem_layout, 542);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_comment_aty_layout, 543);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_comment_recycler_item_layout, 544);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_dialog_invitation_code, 545);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_dialog_layout, 546);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_fragment_cart_layout, 547);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_fragment_native_account_layout, 548);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_add2cart_pw_layout, 549);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_comment_layout, 550);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_comment_recycler_item_layout, 551);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_description_recycler_item_layout, 552);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_gallery_layout, 553);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_mightlike_layout, 554);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_outfit_layout, 555);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_goods_detail_price_area_layout, 556);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_include_error_noitem_layout, 557);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_activity_layout, 558);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_comment_aty_layout, 559);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_empty_view_layout, 560);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_message_recycler_item_layout, 561);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_recycler_item_footer_layout, 562);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_recycler_item_layout, 563);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_layout, 564);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_m_container_layout, 565);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_m_layout, 566);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_inquiries_v2_recycler_item_reply_layout, 567);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_invite_records_empty_view_layout, 568);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_item_attr_layout, 569);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_modify_name_dialog_layout, 570);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_myprofile_aty_layout, 571);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_order_advert_layout, 572);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_orderlist_empty_view_layout, 573);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_orderlist_recycler_item_layout, 574);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_search_aty_layout, 575);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_search_empty_aty_layout, 576);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_search_head_layout, 577);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_search_tags_aty_layout, 578);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.k_search_tags_recycleritem_layout, 579);
        // keyboard_head_checkout_layout takes 580, after all k_ names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.keyboard_head_checkout_layout, 580);
        // Names starting with layout_ take 581 through 590.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_cart_empty, 581);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_checkout_coupon_empty, 582);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_empty_cart_header, 583);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_grid_prize, 584);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_home_best_selling_empty_error, 585);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_order_countdown_tips, 586);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_page_no_item_found, 587);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_search_empty_view, 588);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_wishlist_empty, 589);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.layout_wishlist_empty_v5, 590);
        // The remaining names, from myreward_ to wishlist_rv_top_item, take 591 through 603 in the
        // same ASCII order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.myreward_sale_goods_item_layout, 591);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.myreward_sale_goods_item_layout_td270, 592);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.native_emptycart_head_layout, 593);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.pw_k_filter_right_layout, 594);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.pw_sort_layout, 595);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.recycler_flashsale_viewmore_item, 596);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.shipaddr_empty_view_layout, 597);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.size_chart_item_layout, 598);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.size_chart_item_layout_adapter, 599);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.timer_layout, 600);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.view_account_active_entrance_item, 601);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.view_goods_detail_guide_scroll, 602);
        // Last entry. Its index, 603, equals both the number of puts and the capacity passed to
        // the constructor. A layout appended after it would take 604. Raising the capacity to
        // match keeps the static block from growing the arrays while it fills them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevik.fd.R.layout.wishlist_rv_top_item, 603);
  }

}
