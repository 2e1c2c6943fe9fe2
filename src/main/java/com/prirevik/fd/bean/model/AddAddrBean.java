/*
 * Holds one address entered in an address form, plus login fields and a third-party binding email,
 * and carries it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel are a matched pair: both must handle the same fields in the same order. Each
 * isValid* check tests one field against length or prefix rules, and some also store a localized
 * message in a tips field that callers read back through its getter. isValidFormat runs a fixed
 * subset of these checks in order. getAddAddrBean builds an instance from a billing address bean.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.utils.CommonUtil;

public class AddAddrBean extends BaseRecyclerViewModel implements Parcelable {
    private int address_id;// 收获地址id
    private String first_name;
    private String consignee;
    private String last_name;
    private String country;
    private String country_text; // 国家匹配转换一下
    private String province;
    private String province_text;
    private String city;
    private String city_text;
    private String address;
    private String sign_building;
    private String zipcode;
    private String tel;
    private String tax_code_value;
    private String tax_code_type;
    private String id_code;
    private String suburb;
    private String username;
    private String password;
    private String birthday;
    private String mobile;
    private String house_no;
    private String nearest_landmark;
    private String area;
    private String shipping_note;
    private String location_type;
    /**
     * Stored as an int; the String overload of setSet_default parses text into it and falls back
     * to 0.
     */
    private int set_default;

    /**
     * When this is 0, isValidProvince passes without any province input, except for two country
     * ids it names.
     */
    private int isEmptyProvinceRegionList;// 该国家是否存在省

    /**
     * Set only by isValidPhoneNumber, and only in branches that attach a message; other outcomes
     * leave the previous text in place.
     */
    private String phoneNumberErrorTips;//手机号码
    private String thirdPartyBindEmailErrorTips;//输入邮箱校验错误提示
    private String email;
    private int forceSave; // 1 强制保存

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getZip_code() {
        return zip_code;
    }

    private String zip_code;

    public String getCountry_text() {
        return country_text;
    }

    public void setCountry_text(String country_text) {
        this.country_text = country_text;
    }


    private AddAddrBean oldAddress;//这个字段不参与序列化

    public AddAddrBean getOldAddress() {
        return oldAddress;
    }

    public void setOldAddress(AddAddrBean oldAddress) {
        this.oldAddress = oldAddress;
    }

    public AddAddrBean() {
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_text() {
        return province_text;
    }

    public void setProvince_text(String province_text) {
        this.province_text = province_text;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSign_building() {
        return sign_building;
    }

    public void setSign_building(String sign_building) {
        this.sign_building = sign_building;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTax_code_type() {
        return tax_code_type;
    }

    public void setTax_code_type(String tax_code_type) {
        this.tax_code_type = tax_code_type;
    }

    public String getTax_code_value() {
        return tax_code_value;
    }

    public void setTax_code_value(String tax_code_value) {
        this.tax_code_value = tax_code_value;
    }

    public String getId_code() {
        return id_code;
    }

    public void setId_code(String id_code) {
        this.id_code = id_code;
    }

    public int getSet_default() {
        return this.set_default;
    }

    public void setSet_default(int set_default) {
        this.set_default = set_default;
    }

    /**
     * Accepts the flag as text. null gives 0; "1" gives 1; text that cannot be parsed, such as
     * "abc", is logged and also gives 0, so this setter never throws.
     */
    public void setSet_default(String set_default_string) {
        int set_default = 0;
        try {
            if (set_default_string != null) {
                set_default = Integer.parseInt(set_default_string);
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e("setSet_default", e);
        }
        this.set_default = set_default;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public int getIsEmptyProvinceRegionList() {
        return isEmptyProvinceRegionList;
    }

    public void setIsEmptyProvinceRegionList(int isEmptyProvinceRegionList) {
        this.isEmptyProvinceRegionList = isEmptyProvinceRegionList;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHouse_no() {
        return house_no;
    }

    public void setHouse_no(String house_no) {
        this.house_no = house_no;
    }

    public String getNearest_landmark() {
        return nearest_landmark;
    }

    public void setNearest_landmark(String nearest_landmark) {
        this.nearest_landmark = nearest_landmark;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getShipping_note() {
        return shipping_note;
    }

    public void setShipping_note(String shipping_note) {
        this.shipping_note = shipping_note;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getPhoneNumberErrorTips() {
        return phoneNumberErrorTips;
    }

    public void setThirdPartyBindEmail(String thirdPartyBindEmail) {
        this.email = thirdPartyBindEmail;
    }

    public String getThirdPartyBindEmailErrorTips() {
        return thirdPartyBindEmailErrorTips;
    }

    public int getForceSave() {
        return forceSave;
    }

    public void setForceSave(int forceSave) {
        this.forceSave = forceSave;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Note that consignee comes after
     * last_name here, not in declaration order. Adding, removing or reordering a field on one side
     * without the other shifts every later read. oldAddress is not read, so it is null on the
     * copy.
     */
    protected AddAddrBean(Parcel in) {
        address_id = in.readInt();
        first_name = in.readString();
        last_name = in.readString();
        consignee = in.readString();
        country = in.readString();
        country_text = in.readString();
        province = in.readString();
        province_text = in.readString();
        city = in.readString();
        city_text = in.readString();
        address = in.readString();
        sign_building = in.readString();
        zipcode = in.readString();
        tel = in.readString();
        tax_code_type = in.readString();
        tax_code_value = in.readString();
        id_code = in.readString();
        set_default = in.readInt();
        suburb = in.readString();
        isEmptyProvinceRegionList = in.readInt();
        username = in.readString();
        password = in.readString();
        birthday = in.readString();
        mobile = in.readString();
        house_no = in.readString();
        nearest_landmark = in.readString();
        area = in.readString();
        shipping_note = in.readString();
        location_type = in.readString();
        phoneNumberErrorTips = in.readString();
        email = in.readString();
        thirdPartyBindEmailErrorTips = in.readString();
        forceSave = in.readInt();
    }

    /**
     * Every instance reports the same fixed view type, 2, to the recycler adapter built on
     * BaseRecyclerViewModel.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    /**
     * Required by Parcelable: unparceling goes through the protected Parcel constructor, and
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<AddAddrBean> CREATOR = new Creator<AddAddrBean>() {
        @Override
        public AddAddrBean createFromParcel(Parcel in) {
            return new AddAddrBean(in);
        }

        @Override
        public AddAddrBean[] newArray(int size) {
            return new AddAddrBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the Parcel constructor reads, with ints for address_id,
     * set_default, isEmptyProvinceRegionList and forceSave and strings for the rest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(address_id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        // When consignee is empty, it is filled from the two name parts joined by one space, e.g.
        // "Ana" and "Lee" give "Ana Lee". The field itself is updated, so this object also keeps
        // the built value after it is written.
        if (consignee == null || TextUtils.isEmpty(consignee)) {
            consignee = first_name + " " + last_name;
        }
        dest.writeString(consignee);
        dest.writeString(country);
        dest.writeString(country_text);
        dest.writeString(province);
        dest.writeString(province_text);
        dest.writeString(city);
        dest.writeString(city_text);
        dest.writeString(address);
        dest.writeString(sign_building);
        dest.writeString(zipcode);
        dest.writeString(tel);
        dest.writeString(tax_code_type);
        dest.writeString(tax_code_value);
        dest.writeString(id_code);
        dest.writeInt(set_default);
        dest.writeString(suburb);
        dest.writeInt(isEmptyProvinceRegionList);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(birthday);
        dest.writeString(mobile);
        dest.writeString(house_no);
        dest.writeString(nearest_landmark);
        dest.writeString(area);
        dest.writeString(shipping_note);
        dest.writeString(location_type);
        dest.writeString(phoneNumberErrorTips);
        dest.writeString(email);
        dest.writeString(thirdPartyBindEmailErrorTips);
        dest.writeInt(forceSave);
    }

    //------------------------------------验证--------------------------------------------------------------------------

    /**
     * 用于地址表单数据验证
     */
    public boolean isValidFirstName() {
        String firstName = first_name;
        // Only plain space characters are removed before the length check. "A B" becomes "AB" and
        // passes with 2 characters; " A " becomes "A" and fails.
        firstName = firstName != null ? firstName.replaceAll(" ", "") : firstName;
        return firstName != null && firstName.length() >= 2;
    }

    /**
     * Same rule as isValidFirstName: at least 2 characters once plain spaces are removed.
     */
    public boolean isValidLastName() {
        String lastName = last_name;
        lastName = lastName != null ? lastName.replaceAll(" ", "") : lastName;
        return lastName != null && lastName.length() >= 2;
    }

    /**
     * Returns false for a null tel without setting any tip. Otherwise the country branches are
     * tried top to bottom and the first one whose country matches and whose rule is broken returns
     * false.
     */
    public boolean isValidPhoneNumber() {
        if (tel != null) {
            // A branch fires only when its country matches and the number breaks the rule. A
            // Swedish "0712345678" (10 characters, "07" prefix) does not fire here and goes on
            // down the chain to the final length check.
            if (CommonUtil.isSECountry(country_text, country)        //目前是"07"开头，10位
                    && (tel.length() != 10 || !tel.startsWith("07"))) {
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_sweden_phone_number_tips);
                return false;
            } else if (CommonUtil.isDKCountry(country_text, country)
                    && tel.length() != 8) {     //目前是8位
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_danes_phone_number_tips);
                return false;
            } else if (CommonUtil.isRUCountry(country_text, country)
                    && (tel.length() != 10 || !tel.startsWith("9"))) {      //目前是"9"开头，10位
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_russia_phone_number_tips);
                return false;
            } else if (CommonUtil.isSACountry(country_text, country)
                    && (tel.length() != 9 || !tel.startsWith("5"))) {    //目前是"5"开头，9位
                phoneNumberErrorTips = CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips);
                return false;
            } else if (CommonUtil.isBRCountry(country_text, country)
                    && tel.length() != 9) {//目前是9位
                return false;
            } else if (CommonUtil.isPLCountry(country_text, country)
                    && tel.length() != 9) { //目前是9位
                return false;
            } else if (CommonUtil.isRUCountry(country_text, country)
                    && (tel.length() != 10 || !tel.startsWith("9"))) { //目前是"9"开头，10位
                return false;
            } else {
                // The fallback for numbers no country branch rejected: anything with at least 6
                // characters passes, e.g. "123456" is valid and "12345" sets the generic tip and
                // fails.
                if (tel.length() < 6) {
                    phoneNumberErrorTips = CommonUtil.getText(R.string.app_edit_address_phone_number_tip);
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    //目前沙特验证手机号码
    public boolean isValidMobileNumber() {
        // An empty or null mobile, or any country other than the one isSACountry matches, passes.
        // Only that country enforces a rule: exactly 9 characters starting with "5", e.g.
        // "512345678".
        if (TextUtils.isEmpty(mobile)
                || !CommonUtil.isSACountry(country_text, country)) {
            return true;
        } else {
            if (CommonUtil.isSACountry(country_text, country))     //目前是"5"开头，9位
            {
                if (mobile.length() != 9 || !mobile.startsWith("5")) {
                    return false;
                }
                return true;
            } else {
                return true;
            }
        }
    }

    public boolean isValidProvince() {
        // Starts as valid only when the country has provinces flagged as optional (0) and is
        // neither listed id. Otherwise it needs a non-empty province id or a typed province_text
        // of at least 3 characters.
        boolean isValidProvince = isEmptyProvinceRegionList == 0 && !TextUtils.equals(country, "4124") && !TextUtils.equals(country, "4087");
        if (!isValidProvince) {
            if (province != null && province.length() > 0) {
                isValidProvince = true;
            } else if (province_text != null && province_text.length() >= 3) {
                isValidProvince = true;
            }
        }
        return isValidProvince;
    }

    /**
     * A chosen city id of any non-empty length is enough; without one, the typed city_text needs
     * at least 3 characters, e.g. city "" with city_text "Rio" passes.
     */
    public boolean isValidCity() {
        boolean isValidCity = false;
        if (city != null && city.length() > 0) {
            isValidCity = true;
        } else if (city_text != null && city_text.length() >= 3) {
            isValidCity = true;
        }
        return isValidCity;
    }

    /**
     * Requires at least 5 characters of street address; null fails.
     */
    public boolean isValidAddr1() {
        return address != null && address.length() >= 5;
    }

    public boolean isValidHouseNumber() {
        return house_no != null && house_no.length() >= 1;
    }

    /**
     * Requires at least 2 characters; null fails.
     */
    public boolean isValidZipCode() {
        return zipcode != null && zipcode.length() >= 2;
    }

    /**
     * Requires at least 3 characters; null fails.
     */
    public boolean isValidSuburbCode() {
        return suburb != null && suburb.length() >= 3;
    }

    /**
     * Logs the value and its length (0 for null) before and after the check; passes for 10 or more
     * characters.
     */
    public boolean isValidSANumber() {
        L.v("isValidSANumber---tax_code_value:" + tax_code_value + "   length:" + (tax_code_value != null ? tax_code_value.length() : 0));
        boolean ret = tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 10;
        L.v("isValidSANumber---return " + ret);
        return ret;
    }

    // CPF 验证
    public boolean isValidBRCPFNumber() {
        // Exactly 11 characters, no more or fewer.
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() == 11;
    }

    // CNPJ 验证
    public boolean isValidBRCNPJNumber() {
        // Exactly 14 characters, checked on the same tax_code_value field as isValidBRCPFNumber;
        // tax_code_type decides which check a caller uses.
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() == 14;
    }

    // TW 验证
    public boolean isValidTWTFNNumber() {
        // The three checks here share tax_code_value and differ only in minimum length: 8, 10 and
        // 9 characters.
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 8;
    }

    public boolean isValidTWIDNumber() {
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 10;
    }

    public boolean isValidTWPPNNumber() {
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 9;
    }

    // CO 验证
    public boolean isValidCOIDNumber() {
        // Checks id_code rather than tax_code_value; at least 6 characters.
        return id_code != null && !TextUtils.isEmpty(id_code) && id_code.length() >= 6;
    }

    // JO 验证
    public boolean isValidJOIDNumber() {
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() == 10;
    }

    // UAE 验证
    public boolean isValidUAEIDNumber() {
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() == 15;
    }

    public boolean isValidChileCIOrRUTNumber() {
        // Inclusive range: 8 or 9 characters pass, while 7 or 10 fail.
        return tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && (tax_code_value.length() >= 8 && tax_code_value.length() <= 9);
    }

    /**
     * Checks the email set by setThirdPartyBindEmail. An empty value and a malformed value each
     * store a different message in thirdPartyBindEmailErrorTips before returning false.
     */
    public boolean isValidThirdPartEmail() {
        if (TextUtils.isEmpty(email)) {
            thirdPartyBindEmailErrorTips = CommonUtil.getText(R.string.app_login_email_required);
            return false;
        } else if (!CommonUtil.isEmail(email)) {
            thirdPartyBindEmailErrorTips = CommonUtil.getText(R.string.app_login_email_format);
            return false;
        }
        return true;
    }

    // ARG 验证
    public boolean isValidARDNINumber() {
        // TextUtils.isEmpty also returns true for null, so a null value fails here without a
        // separate null test. Lengths 7 to 9 pass.
        return !TextUtils.isEmpty(tax_code_value) && (tax_code_value.length() >= 7 && tax_code_value.length() <= 9);
    }

    public boolean isValidARCUITNumber() {
        return !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() == 11;
    }

    // QA 验证
    public boolean isValidQAID() {
        // Needs exactly 11 characters starting with "2" or "3", e.g. "29012345678" passes and
        // "19012345678" fails.
        return !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() == 11 && (tax_code_value.startsWith("2") || tax_code_value.startsWith("3"));
    }

    public boolean isValidQAPN() {
        // Any non-empty value passes; there is no length rule.
        return !TextUtils.isEmpty(tax_code_value);
    }

    /**
     * 用于登录表单数据验证
     */
    public boolean isValidEmail() {
        // Checks username rather than the address email field.
        return CommonUtil.isEmail(username);
    }

    public boolean isValidPwd() {
        // Reads password directly, so it must be set before this is called; 5 or more characters
        // pass.
        return password.length() >= 5;
    }

    /**
     * Runs checks in a fixed order and returns the string resource of the first failure: first
     * name, last name, phone, city, zip code, street address, then the country tax rule. A phone
     * failure returns the generic phone tip, while the country-specific text stays in
     * phoneNumberErrorTips. Province, mobile and suburb are not checked here.
     */
    public int isValidFormat() {
        if (!isValidFirstName()) {
            return R.string.app_edit_address_first_name_tip;
        } else if (!isValidLastName()) {
            return R.string.app_edit_address_last_name_tip;
        } else if (!isValidPhoneNumber()) {
            return R.string.app_edit_address_phone_number_tip;
        } else if (!isValidCity()) {
            return R.string.app_edit_address_city_tip;
        } else if (!isValidZipCode()) {
            return R.string.app_edit_address_zip_post_number_tip;
        } else if (!isValidAddr1()) {
            return R.string.app_edit_address_shipping_address_tip;
        } else {
            // A null country skips the tax rules. The tax rules apply only to the
            // ids "4132" (at least 10 characters) and "3962" (at least 11 characters).
            if ("4132".equals(country)) {
                boolean ret = tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 10;
                if (!ret) {
                    return R.string.app_edit_address_ID_number_tip;
                }
            } else if ("3962".equals(country)) {

                boolean ret = tax_code_value != null && !TextUtils.isEmpty(tax_code_value) && tax_code_value.length() >= 11;
                if (!ret) {
                    return R.string.app_edit_address_CPF_number_tip;
                }

            }
            // -1 is the success marker, which callers must tell apart from a resource id.
            return -1; // 验证完全通过, 返回 -1

        }
    }

    @Override
    public String toString() {
        // Leaves out username, password, birthday, email, the tips fields and forceSave. It prints
        // isEmptyProvinceRegionList under the label isValidProvinceId.
        return "AddAddrBean{" +
                "address_id=" + address_id +
                ", first_name='" + first_name + '\'' +
                ", consignee='" + consignee + '\'' +
                ", last_name='" + last_name + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", province_text='" + province_text + '\'' +
                ", city='" + city + '\'' +
                ", city_text='" + city_text + '\'' +
                ", address='" + address + '\'' +
                ", sign_building='" + sign_building + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", tel='" + tel + '\'' +
                ", tax_code_type='" + tax_code_type + '\'' +
                ", tax_code_value='" + tax_code_value + '\'' +
                ", id_code='" + id_code + '\'' +
                ", set_default=" + set_default +
                ", country_text='" + country_text + '\'' +
                ", suburb='" + suburb + '\'' +
                ", isValidProvinceId='" + isEmptyProvinceRegionList + '\'' +
                ", mobile='" + mobile + '\'' +
                ", house_no='" + house_no + '\'' +
                ", nearest_landmark='" + nearest_landmark + '\'' +
                ", area='" + area + '\'' +
                ", shipping_note='" + shipping_note + '\'' +
                ", location_type='" + location_type + '\'' +
                '}';
    }


    /**
     * Copies one billing address field by field into a new instance; bean must not be null. The id
     * getters of the source (country, province, city) feed the country, province and city fields,
     * and zip_code feeds zipcode. Login fields, email, tips, isEmptyProvinceRegionList, forceSave
     * and oldAddress are left at their defaults.
     */
    public static AddAddrBean getAddAddrBean(PaymentPageInfo.BillingAddressBean bean) {
        AddAddrBean addAddrBean = new AddAddrBean();

        addAddrBean.setAddress_id(bean.getAddress_id());
        addAddrBean.setCountry_text(bean.getCountry_text());
        addAddrBean.setConsignee(bean.getConsignee());
        addAddrBean.setFirst_name(bean.getFirst_name());
        addAddrBean.setLast_name(bean.getLast_name());
        addAddrBean.setCountry(bean.getCountry_id());
        addAddrBean.setProvince(bean.getProvince_id());
        addAddrBean.setProvince_text(bean.getProvince_text());
        addAddrBean.setCity(bean.getCity_id());
        addAddrBean.setCity_text(bean.getCity_text());
        addAddrBean.setAddress(bean.getAddress());
        addAddrBean.setSign_building(bean.getSign_building());
        addAddrBean.setTax_code_type(bean.getTax_code_type());
        addAddrBean.setTax_code_value(bean.getTax_code_value());
        addAddrBean.setId_code(bean.getId_code());
        addAddrBean.setZipcode(bean.getZip_code());
        addAddrBean.setTel(bean.getTel());
        // is_default from the source becomes set_default through whichever setSet_default overload
        // matches the getter's return type.
        addAddrBean.setSet_default(bean.getIs_default());

        addAddrBean.setSuburb(bean.getSuburb());
        addAddrBean.setMobile(bean.getMobile());
        addAddrBean.setHouse_no(bean.getHouse_no());
        addAddrBean.setNearest_landmark(bean.getNearest_landmark());
        addAddrBean.setArea(bean.getArea());
        addAddrBean.setShipping_note(bean.getShipping_note());
        addAddrBean.setLocation_type(bean.getLocation_type());
        return addAddrBean;
    }

}
