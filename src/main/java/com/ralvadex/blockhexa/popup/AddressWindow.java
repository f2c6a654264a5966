/*
 * Shows a full-screen popup form for a delivery address and stores the address once every field
 * passes validation. The constructor configures the window, inflates the binding and then calls
 * initView, so the binding exists before initView uses it. A city picker fills the area field from
 * a province, city and district choice. The confirm button runs saveAddress, which checks the
 * fields in order, builds an AddressInfo, hands it to ShopData and then notifies the caller's
 * listener before closing.
 */
package com.ralvadex.blockhexa.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.shop.AddressInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ViewAddressBinding;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class AddressWindow extends PopupWindow implements View.OnClickListener {
    ViewAddressBinding binding;
    /**
     * Optional caller callback; saveAddress checks it for null and calls it with the confirm
     * button only after the address has been saved.
     */
    View.OnClickListener listener;
    Context context;

    /**
     * Created with the window but not usable until initView calls init with the context, so
     * showCityPicker depends on the constructor having run initView.
     */
    CityPickerView cityPicker = new CityPickerView();

    public AddressWindow(Context ctx, View.OnClickListener listener) {
        super(ctx);

        this.listener = listener;
        this.context = ctx;
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // The semi-transparent colour fills the whole full-screen window, dimming everything
        // behind the form.
        setBackgroundDrawable(new ColorDrawable(ctx.getColor(R.color.semi_black)));
        setAnimationStyle(R.style.pop_anim);

        binding = ViewAddressBinding.inflate(LayoutInflater.from(ctx));

        setContentView(binding.getRoot());

        initView(ctx);
    }

    private void initView(Context ctx) {
        setClippingEnabled(false);

        binding.ivBack.setOnClickListener(this);
        binding.btnArea.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        cityPicker.init(ctx);

        CityConfig cityConfig = new CityConfig.Builder()
                .visibleItemsCount(9)
                .cancelTextColor("#000009")
                .confirTextColor("#000009")
                .drawShadows(false)
                .showBackground(false)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .build();
        cityPicker.setConfig(cityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Names are joined with no separator and empty ones are skipped, so province "A",
                // city "" and district "C" give "AC".
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(province.getName())) {
                    sb.append(province.getName());
                }
                if (!TextUtils.isEmpty(city.getName())) {
                    sb.append(city.getName());
                }
                if (!TextUtils.isEmpty(district.getName())) {
                    sb.append(district.getName());
                }

                // Overwrites any typed area text; saveAddress later reads this field and stores it
                // as the district.
                binding.editArea.setText(sb.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched against the bound widgets, and a click from any other view is
        // ignored.
        if (v.equals(binding.btnArea)) {
            cityPicker.showCityPicker();
        } else if (v.equals(binding.tvConfirm)) {
            saveAddress(v);
        } else if (v.equals(binding.ivBack)) {
            dismiss();
        }
    }

    private void saveAddress(View v) {
        // Checks run in a fixed order and the first failure shows its hint and returns. Nothing is
        // saved until name, phone, a phone number that NumberUtils.CheckMobile accepts, area and
        // street are all present.
        if (TextUtils.isEmpty(binding.editName.getText())) {
            ToastUtils.show(context.getString(R.string.addressee_hint));
            return;
        }
        if (TextUtils.isEmpty(binding.editPhone.getText())) {
            ToastUtils.show(context.getString(R.string.phone_hint));
            return;
        }
        if (!NumberUtils.CheckMobile(binding.editPhone.getText().toString())) {
            ToastUtils.show(context.getString(R.string.invalid_phone_hint));
            return;
        }

        if (TextUtils.isEmpty(binding.editArea.getText())) {
            ToastUtils.show(context.getString(R.string.area_hint2));
            return;
        }
        if (TextUtils.isEmpty(binding.editStreet.getText())) {
            ToastUtils.show(context.getString(R.string.address_detail_hint2));
            return;
        }

        // Text is copied out as strings at save time, so later edits to the form do not change the
        // stored AddressInfo.
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setAddressee(binding.editName.getText().toString());
        addressInfo.setPhone(binding.editPhone.getText().toString());
        addressInfo.setDistrict(binding.editArea.getText().toString());
        addressInfo.setStreet(binding.editStreet.getText().toString());

        ShopData.getInstance().saveAddressInfo(addressInfo);
        // The listener runs after the save, so it can read the new address from ShopData; it
        // receives the confirm button, not this window.
        if (listener != null) {
            listener.onClick(v);
        }

        ToastUtils.show(context.getString(R.string.edit_address_success));
        dismiss();
    }
}
