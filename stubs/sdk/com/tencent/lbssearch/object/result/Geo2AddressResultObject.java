// Stand-in for the Tencent search SDK's Geo2AddressResultObject (com.tencent.lbssearch.object.result.Geo2AddressResultObject).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public String address;
        public FormattedAddresses formatted_addresses;
        public AddressReference address_reference;
    }

    public static class FormattedAddresses {
        public String recommend;
    }

    public static class AddressReference {
        /** The landmark the point is at, if any. */
        public Landmark landmark_l2;
    }

    public static class Landmark {
        public String title;
    }
}
