package com.ralvadex.blockhexa.data.shop;

/**
 * Delivery address entered in AddressWindow and stored by ShopData as JSON; district holds the
 * picked province, city and district, street the detail line.
 */
public class AddressInfo {
    /**
     * The field names are the keys of the stored JSON, so renaming one loses that value from
     * addresses already saved.
     */
    private String addressee;
    private String phone;
    private String district;
    private String street;

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
