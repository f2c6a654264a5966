/*
 * Shows the user-function menu from a list supplied at construction, giving each entry its name,
 * an icon and a tap action, both chosen by the entry's key. The icon switch and the click switch
 * cover the same seven keys, so a key outside them gets no icon from this code and a tap that does
 * nothing. Six keys open a screen through ActivityManager, while CustomerService only shows a
 * toast.
 */
package com.ralvadex.blockhexa.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.FAQActivity;
import com.ralvadex.blockhexa.activity.function.SettingActivity;
import com.ralvadex.blockhexa.activity.function.UserGuideActivity;
import com.ralvadex.blockhexa.activity.function.VehiclebindingActivity;
import com.ralvadex.blockhexa.activity.pay.OrderActivity;
import com.ralvadex.blockhexa.activity.qr.ChargeRecordActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseAdapter;
import com.ralvadex.blockhexa.data.custom.UserFunctionInfo;
import com.ralvadex.blockhexa.utils.ToastUtils;

import java.util.List;

public class FunctionAdapter extends BaseAdapter<UserFunctionInfo> {

    public FunctionAdapter(Context context, List<UserFunctionInfo> list) {
        super(context, R.layout.item_function);
        // The supplied list becomes the adapter's data at construction, so no separate load call
        // is needed.
        setNewInstance(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserFunctionInfo item) {
        holder.setText(R.id.functionName, item.name);
        // A switch on an enum throws NullPointerException when item.key is null, so every entry
        // needs a key.
        switch (item.key) {
            case FAQ: {
                holder.setImageResource(R.id.functionIcon, R.mipmap.ic_qa);
                break;
            }
            case Setting: {
                holder.setImageResource(R.id.functionIcon, R.mipmap.ic_shezhi);
                break;
            }
            case UserManual: {
                holder.setImageResource(R.id.functionIcon, R.mipmap.ic_zhinan);
                break;
            }
            case OrderManage: {
                holder.setImageResource(R.id.functionIcon, R.mipmap.ic_chongdian);
                break;
            }
            case RechargeRecord: {
                holder.setImageResource(R.id.functionIcon, R.mipmap.ic_wuxian);
                break;
            }
            case VehicleCertification : {
                holder.setImageResource(R.id.functionIcon, R.mipmap.ic_renzheng);
                break;
            }
            case CustomerService: {
                holder.setImageResource(R.id.functionIcon, R.mipmap.ic_kefu);
                break;
            }
            default:
                break;
        }
        // The key is read again when the tap happens, inside the listener, rather than being
        // captured when the row is bound.
        holder.getView(R.id.functionRoot).setOnClickListener(v -> {
            switch (item.key) {
                case FAQ: {
                    ActivityManager.startActivity(FAQActivity.class);
                    break;
                }
                case Setting: {
                    ActivityManager.startActivity(SettingActivity.class);
                    break;
                }
                case UserManual: {
                    ActivityManager.startActivity(UserGuideActivity.class);
                    break;
                }
                case OrderManage:
                    ActivityManager.startActivity(OrderActivity.class);
                    break;
                case RechargeRecord:
                    ActivityManager.startActivity(ChargeRecordActivity.class);
                    break;
                case VehicleCertification: {
                    ActivityManager.startActivity(VehiclebindingActivity.class);
                    break;
                }
                case CustomerService: {
                    // This entry opens no screen; it only shows a toast.
                    ToastUtils.Toast("功能暂未开通");
                    break;
                }
                default:
                    break;
            }
        });
    }
}
