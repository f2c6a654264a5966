/*
 * Shows the free-installation screen. It requests installers near the user's location through
 * UrlJz and lists each one's name, phone number and call button in a one-column RecyclerView. The
 * text fields in editTexts drive the submit button: a shared TextWatcher rechecks them on every
 * change, and changeBtnStatus enables or disables fiBtn to match. A city picker can fill fiTitle1
 * with a chosen province, city and district, and onDestroy detaches the watcher from every field.
 */
package com.ralvadex.blockhexa.activity.function;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.pay.BaseEditorTextActivity;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.databinding.ActivityFreeInstallBinding;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.InstallInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.util.ArrayList;
import java.util.List;

public class FreeInstallActivity extends BaseEditorTextActivity {
    ActivityFreeInstallBinding mBinding;
    /**
     * Shared call-button label, built once in initBaseView and set on every bound row.
     */
    SpannableString spannable;
    /**
     * True only while every field in editTexts is non-empty; changeBtnStatus reads it.
     */
    boolean inputStatus = false;
    List<EditText> editTexts = new ArrayList<>();

    final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Starts true and drops to false at the first empty field, so an empty editTexts list
            // counts as all fields filled.
            boolean input = true;
            int index = 0;
            for (index = 0; index < editTexts.size(); index++) {
                if (TextUtils.isEmpty(editTexts.get(index).getText())) {
                    input = false;
                }
            }
            inputStatus = input;
            changeBtnStatus();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public BaseActivity.OnSingleClickListener singleListener = new BaseActivity.OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
            }
        }
    };

    @Override
    protected void initBaseView() {
        mBinding = ActivityFreeInstallBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.mfazjsd, R.color.white);
        setBarColor(true);
        mBinding.linearLayout5.setVisibility(View.GONE);

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_phone);
        // 24 dp converted to pixels. The icon is bounded to a square of that size so the span
        // draws it at a fixed size whatever its own dimensions are.
        int size = ResourcesUtils.dip2px(getContext(), 24);
        drawable.setBounds(0, 0, size, size);
        spannable = new SpannableString("[smile]  一键拨打电话");
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // The span covers characters 0 to 7, exactly the seven characters of the "[smile]"
        // placeholder. The icon replaces that text and the rest of the label shows after it.
        spannable.setSpan(span, 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A one-column vertical grid, which lays rows out as a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        mBinding.installList.setLayoutManager(layoutManager);
        InstallAdapter installAdapter = new InstallAdapter();
        int spacingInPixels = ResourcesUtils.dip2px(getContext(), 20);
        mBinding.installList.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        // The adapter is attached only once data arrives. A null result or a failure shows a toast
        // and leaves the list without an adapter, so it stays empty.
        UrlJz.getInstance().fetchInstallNearby(UserData.locationInfo().getLatLng(), new CallbackUtils.Callback<List<InstallInfo>>() {
            @Override
            public void onSucceed(List<InstallInfo> data) {
                if (data != null) {
                    installAdapter.setData(data);
                    mBinding.installList.setAdapter(installAdapter);
                } else {
                    ToastUtils.Toast("附近没有代理商");
                }
            }

            @Override
            public void onFailed(int err) {
                ToastUtils.Toast("获取错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the shared watcher from each field so later text changes no longer call back
        // into this finished activity.
        int index = 0;
        for (index = 0; index < editTexts.size(); index++) {
            editTexts.get(index).removeTextChangedListener(textWatcher);
        }
    }

    public void changeBtnStatus() {
        // Both branches set enabled state, background and text color together, so the button's
        // look always matches whether it can be pressed.
        if (inputStatus) {
            mBinding.fiBtn.setEnabled(true);
            mBinding.fiBtn.setBackgroundResource(R.drawable.oval_4b7eff_45);
            mBinding.fiBtn.setTextColor(ResourcesUtils.getColor(R.color.white));
        } else {
            mBinding.fiBtn.setBackgroundResource(R.drawable.oval_dfdfdf_45);
            mBinding.fiBtn.setTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
            mBinding.fiBtn.setEnabled(false);
        }
    }

    void initCityPicker() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        // PRO_CITY_DIS asks the picker for province, city and district levels, which onSelected
        // then joins.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                mBinding.fiTitle1.setTextColor(ResourcesUtils.getColor(R.color.my_black_242424));
                // The three names are joined with no separator into one title, and the title
                // switches to the darker text color.
                mBinding.fiTitle1.setText(province.getName() + city.getName() + district.getName());
            }

            @Override
            public void onCancel() {
                Logs.d("+++ onCancel");
            }
        });
        cityPicker.showCityPicker();
    }

    @Override
    protected void initData() {
    }

    class InstallAdapter extends RecyclerView.Adapter {
        public List<InstallInfo> mData;

        void setData(List<InstallInfo> data) {
            // Copies the list so later changes to the caller's list do not alter the rows the
            // adapter reports. notifyDataSetChanged then redraws every row.
            mData = new ArrayList<>(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InstallHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_install, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            InstallInfo item = mData.get(position);
            InstallHolder myholder = (InstallHolder) holder;
            myholder.name.setText(item.name);
            myholder.phone.setText(item.phone);
            // Every row shares the same spannable label; only the phone number differs per row.
            myholder.btn.setText(spannable);
            myholder.btn.setPadding(0, 0, 0, 15);
            myholder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拨打电话
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user, so no call permission is needed.
                    phoneIntent.setData(Uri.parse("tel:" + item.phone));
                    startActivity(phoneIntent);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // Before setData runs, mData is null and the list reports no rows.
            return mData == null ? 0 : mData.size();
        }

        class InstallHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView phone;
            TextView btn;

            public InstallHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.fiName);
                phone = itemView.findViewById(R.id.fiPhone);
                btn = itemView.findViewById(R.id.fiClickBtn);
            }
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 添加顶部和底部的间距
            if (parent.getChildAdapterPosition(view) == 0) {
                // Only the first row gets space above it, while every row gets space below, so
                // each gap between rows is one space, not two.
                outRect.top = space;
            }
            outRect.bottom = space;
        }
    }
}
