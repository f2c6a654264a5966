/*
 * Shows a bottom sheet of map-app buttons for the place held in a SearchInfo. The constructor pins
 * the window to the bottom of the screen at full width. onCreate inflates the list and passes each
 * map button's tap to a MapUtils open method, along with this dialog, its context and the
 * SearchInfo. The cancel entry only dismisses.
 */
package com.ralvadex.blockhexa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.MyApplication;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;
import com.ralvadex.blockhexa.utils.MapUtils;

public class OtherMapDialog extends Dialog {
    private Context mContext;

    public Button gaoDeBtn;
    public Button baiduBtn;
    public Button tengxunBtn;
    /**
     * Holds this dialog for the click handlers; onCreate sets it before any listener is attached.
     */
    OtherMapDialog thisDislog;

    private SearchInfo searchInfo;

    public OtherMapDialog(Context context, SearchInfo searchInfo) {
        super(context, R.style.BaseDialog);
        mContext = context;
        this.searchInfo = searchInfo;

        Window window = getWindow();
        // Zero decor padding plus a minimum width equal to the display width make the sheet span
        // the screen, and the gravity keeps it at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0.0f;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.getDecorView().setMinimumWidth(MyApplication.currentAppliction().getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_list);
        gaoDeBtn =findViewById(R.id.gaoDe);
        baiduBtn =findViewById(R.id.baiDu);
        tengxunBtn =findViewById(R.id.tengXun);
        thisDislog = this;
        gaoDeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no dismiss here; whether the dialog closes after a map is chosen is
                // left to MapUtils, which receives it.
                MapUtils.openGaoDeMap(thisDislog,OtherMapDialog.this.getContext(), searchInfo);
            }
        });
        tengxunBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapUtils.openTencentMap(thisDislog,OtherMapDialog.this.getContext(), searchInfo);
            }
        });
        baiduBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapUtils.openBaiduMap(thisDislog,OtherMapDialog.this.getContext(), searchInfo);
            }
        });
        findViewById(R.id.mapCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
