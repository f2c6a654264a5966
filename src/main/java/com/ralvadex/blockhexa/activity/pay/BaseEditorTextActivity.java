/*
 * Lets the user pick one of up to six preset tiles and a payment method, then shows a price or
 * purchase summary for that pick; the tiles hold either wallet top-up amounts or charge durations.
 * Subclasses call initWalletGroup or initRechargeGroup, which fill groupNames and hand off to
 * initInputGroup. initInputGroup lays out the tiles, restores the choice saved in GameNode and
 * keeps curSelectIndex in step with the checked tile. The getters, the price methods and
 * changeEditorOther all read curSelectIndex, so they give meaningful results only after a group is
 * built.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.qr.ChargeReadyActivity;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeInfo;
import com.ralvadex.blockhexa.jiuzhou.info.WalletInfo;
import com.ralvadex.blockhexa.ui.RadioGroup;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEditorTextActivity extends BaseActivity {
    /**
     * Tile containers and their radio buttons are filled in layout order by initInputGroup, so
     * index i in both lists is tile i and also the index into walletInfos or rechargeInfos.
     */
    List<ConstraintLayout> chargetLayoutLists = new ArrayList<>();
    List<RadioButton> chargetTimeBtns = new ArrayList<>();
    List<ChargeReadyActivity.ChargeTimeInfo> chargeTimeInfos = new ArrayList<>();
    /**
     * Payment toggles in the order initPayStatus adds them; the first one is checked by default
     * and getPayment scans them in this order.
     */
    List<ToggleButton> payButtons = new ArrayList<>();
    List<WalletInfo> walletInfos = new ArrayList<>();
    /**
     * Tile labels built by initWalletGroup or initRechargeGroup and read by initInputGroup when it
     * sets the button texts.
     */
    String[] groupNames;
    List<RechargeInfo> rechargeInfos = new ArrayList<>();

    RadioGroup chargeTimeGruop;

    // 默认选中索引
    private int curSelectIndex = -1;
    /**
     * Price per hour used by getCurPrice and getCurPriceLong; it is unboxed there, so
     * setDefaultPrice must be called before a price is computed.
     */
    private Integer electricityPrice;

    /**
     * Chooses what the getters and changeEditorOther read: walletInfos when true, rechargeInfos
     * when false; set by the two init*Group methods.
     */
    boolean isWalletPage = false;
    /**
     * Set to true only at the end of initInputGroup, once tiles, selection and listener are in
     * place.
     */
    public boolean isInitGroup = false;
    /**
     * When true getCurPrice returns an empty string; getCurPriceLong does not look at it.
     */
    protected boolean isCabinet = false;
    /**
     * Called from initView; subclasses put their own view setup here.
     */
    protected abstract void initBaseView();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initBaseView();
    }

    /**
     * curSelectIndex stays -1 until initInputGroup sets it, so this tells whether a tile has been
     * chosen.
     */
    public boolean isSelectGrid (){
        return curSelectIndex >= 0;
    }

    public void setDefaultPrice(Integer price){
        electricityPrice = price;
    }

    /**
     * Builds the price line for the chosen duration in three cases: under one minute is a
     * prepayment of electricityPrice times 10, anything else is prorated by minutes. Each raw
     * value goes to NumberUtils.div with 100, so 30 minutes at 150 gives 150*30/60 = 75, then 75
     * over 100.
     */
    public String getCurPrice(){
        int charegTime = getSelectChargeTime();
        String showText = "";
        // 机柜不显示价格
        if (isCabinet){
            return showText;
        }

        // The non-positive durations that getConverChargeTimes gives the fixed label to land here;
        // at price 150 the raw prepayment is 1500, shown as 1500 over 100.
        if(charegTime<1){
            showText = "预收" + NumberUtils.div(String.valueOf(electricityPrice * 10) , "100")+ "易享点(元), 按实际充电时长计费";
        }else if(charegTime < 60){
            // Multiplying before dividing keeps precision until the int division: 20 minutes at
            // 100 gives 2000/60 = 33.
            showText = NumberUtils.div(String.valueOf(electricityPrice * charegTime/60) , "100") + "易享点(元)";

        }else if(charegTime >= 60){
            // From one hour up, partial hours count as getCurPriceLong charges them, so 90 minutes
            // at 150 gives 225.
            showText = NumberUtils.div(String.valueOf(electricityPrice * charegTime/60) , "100") + "易享点(元)";

        }

        return showText;
    }

    /**
     * Like getCurPrice, this keeps partial hours (90 minutes at 150 gives 225), but it ignores
     * isCabinet. The value is in the units before the division by 100.
     */
    public long getCurPriceLong(){
        int charegTime = getSelectChargeTime();
        long money = 0;

        if(charegTime<1){
            money = electricityPrice * 10;
        }else if(charegTime < 60){
            money = electricityPrice * charegTime/60;

        }else if(charegTime >= 60){
            money = electricityPrice * charegTime/60;

        }

        return money;
    }

    // 获取选中时长
    public Integer getSelectChargeTime() {
        // Needs curSelectIndex inside rechargeInfos; a null or empty list gives 0, which
        // getCurPrice prices as the prepayment case.
        if(rechargeInfos != null && rechargeInfos.size() > 0){
            return rechargeInfos.get(curSelectIndex).duration;

        }else{
            return 0;
        }
    }

    /**
     * Turns durations in minutes into labels, one per entry in the same order. Positive durations
     * are cut to whole hours by int division, so 90 gives 1, 150 gives 2 and 30 gives 0 before the
     * hour suffix. Zero or negative durations get the fixed label instead.
     */
    public String[] getConverChargeTimes(List<RechargeInfo> rInfos) {
        String[] groupNames = new String[rInfos.size()];
        for (int i = 0; i < rInfos.size(); i++) {
            Integer duration = rInfos.get(i).duration;
            if (duration > 0) {
                // 分钟转成整小时
                int minute = 60;
                groupNames[i] = duration / minute + "小时";
            } else {
                groupNames[i] = "充满为止";
            }
        }
        return groupNames;
    }

    /**
     * The wallet getters read the entry at curSelectIndex and expect it to be a valid index into
     * walletInfos.
     */
    public Integer getSelectMoney() {
        if(walletInfos != null ){
            return walletInfos.get(curSelectIndex).money;
        }else{
            return 0;
        }
    }

    /**
     * Gives -1 when there is no wallet list, otherwise the selected entry's id.
     */
    public Integer getSelectRechargeId() {
       if(walletInfos == null){
           return -1;
       }else{
           return walletInfos.get(curSelectIndex).id;
       }
    }

    public Integer getSelectAwardMoney() {
        if(walletInfos != null){
            return walletInfos.get(curSelectIndex).awardMoney;
        }else{
            return 0;
        }
    }

    /**
     * True when the selected top-up carries a positive award; changeEditorOther uses it to add the
     * bonus text.
     */
    public boolean isAwardMoney(){
        if(walletInfos == null){
            return false;
        }else{
            return walletInfos.get(curSelectIndex).awardMoney > 0;
        }

    }

    /**
     * Same test for a given tile, used by initInputGroup to decide each tile's award badge.
     */
    public boolean isAwardMoney(int index){
        if(walletInfos == null){
            return false;
        }else{
            return walletInfos.get(index).awardMoney > 0;
        }
    }

    /**
     * Fills payButtons and leaves exactly one checked. With payFlag, tog comes first and becomes
     * the default; without it the balance row is hidden and tog1 is first. tog2 is added last
     * unless GameConst.isHideZfbLogin hides its row, so payFlag false with that flag set leaves
     * only tog1, checked.
     */
    public void initPayStatus(boolean payFlag) {

        if(payFlag){
            payButtons.add(findViewById(R.id.tog));

        }else{
            findViewById(R.id.balancePayNode).setVisibility(View.GONE);
        }
        payButtons.add(findViewById(R.id.tog1));
        if (!GameConst.isHideZfbLogin) {
            payButtons.add(findViewById(R.id.tog2));
        } else {
            findViewById(R.id.zfbPayNode).setVisibility(View.GONE);
        }
        // Every toggle shares one listener, so each tap goes through changePayStatus.
        for (int i = 0; i < payButtons.size(); i++) {
            payButtons.get(i).setOnClickListener(listener);
        }

        changePayStatus(payButtons.get(0).getId());

    }

    /**
     * Routes taps on any of the three toggles to changePayStatus; other ids are ignored.
     */
    public View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.tog:
            case R.id.tog1:
            case R.id.tog2:
                changePayStatus(view.getId());
                break;
        }
    };

    /**
     * Checks only the toggle with the given id and unchecks the rest, so the toggles act as a
     * single choice; an id not in the list leaves all unchecked.
     */
    void changePayStatus(int paySelectId) {
        for (int i = 0; i < payButtons.size(); i++) {
            if (paySelectId == payButtons.get(i).getId()) {
                payButtons.get(i).setChecked(true);
            } else {
                payButtons.get(i).setChecked(false);
            }
        }
    }

    /**
     * Maps the checked toggle to 0 for tog, 1 for tog1 and 2 for tog2; with none checked it falls
     * back to 1, the same as tog1.
     */
    public int getPayment() {
        for (int i = 0; i < payButtons.size(); i++) {
            if (payButtons.get(i).isChecked() && payButtons.get(i).getId() == R.id.tog) {
                return 0;
            } else if (payButtons.get(i).isChecked() && payButtons.get(i).getId() == R.id.tog1) {
                return 1;
            } else if (payButtons.get(i).isChecked() && payButtons.get(i).getId() == R.id.tog2) {
                return 2;
            }
        }
        return 1;
    }



    TextView defaultTitle = null;
    TextView defaultTitleValue = null;
    /**
     * Labels come from money divided by 100 in int arithmetic, so 5000 and 5050 both show ￥50.
     */
    public void initWalletGroup(List<WalletInfo> walletInfos) {
        this.walletInfos = walletInfos;
        // The array is fixed at six to match the six layouts. Entries past six are not shown; if
        // there are fewer, the extra names stay null and their tiles are hidden.
        groupNames = new String[6];
        for (int i = 0; i < this.walletInfos.size() && i < groupNames.length; i++) {
            groupNames[i] = "￥" + this.walletInfos.get(i).money / 100;
        }

        isWalletPage = true;
        initInputGroup();
    }

    /**
     * Labels come from getConverChargeTimes, one per entry, and the mode is switched to durations
     * before the tiles are built.
     */
    public void initRechargeGroup(List<RechargeInfo> rechargeInfos) {
        this.rechargeInfos = rechargeInfos;
        groupNames = getConverChargeTimes(rechargeInfos);

        isWalletPage = false;
        initInputGroup();
    }

    /**
     * Order matters: tiles are collected, shown or hidden by count and labelled, then the saved
     * index is clamped and checked before the listener is attached, and changeEditorOther fills
     * the summary last.
     */
    private void initInputGroup(){
        chargeTimeGruop = findViewById(R.id.chargeGroup);
        chargeTimeInfos = GameData.getChargeTimeInfos();

        ConstraintLayout layout1 = findViewById(R.id.charge_item_1);
        ConstraintLayout layout2 = findViewById(R.id.charge_item_2);
        ConstraintLayout layout3 = findViewById(R.id.charge_item_3);
        ConstraintLayout layout4 = findViewById(R.id.charge_item_4);
        ConstraintLayout layout5 = findViewById(R.id.charge_item_5);
        ConstraintLayout layout6 = findViewById(R.id.charge_item_6);

        chargetLayoutLists.add(layout1);
        chargetLayoutLists.add(layout2);
        chargetLayoutLists.add(layout3);
        chargetLayoutLists.add(layout4);
        chargetLayoutLists.add(layout5);
        chargetLayoutLists.add(layout6);

        chargetTimeBtns.add(layout1.findViewById(R.id.charge_item_base));
        chargetTimeBtns.add(layout2.findViewById(R.id.charge_item_base));
        chargetTimeBtns.add(layout3.findViewById(R.id.charge_item_base));
        chargetTimeBtns.add(layout4.findViewById(R.id.charge_item_base));
        chargetTimeBtns.add(layout5.findViewById(R.id.charge_item_base));
        chargetTimeBtns.add(layout6.findViewById(R.id.charge_item_base));

        // Only as many tiles show as the server sent entries, six at most.
        int count = Math.min(chargetTimeBtns.size(), isWalletPage ? walletInfos.size() : groupNames.length);
        for (int i = 0; i < chargetTimeBtns.size(); i++) {
            // Every award badge is hidden first, so only shown wallet tiles whose entry has an
            // award turn it back on.
            chargetLayoutLists.get(i).findViewById(R.id.charge_item_award_node).setVisibility(View.GONE);
            chargetLayoutLists.get(i).setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i >= count) continue;
            if (isWalletPage){
                chargetTimeBtns.get(i).setText(groupNames[i]);
                if(isAwardMoney(i)){
                    chargetLayoutLists.get(i).findViewById(R.id.charge_item_award_node).setVisibility(View.VISIBLE);
                }
            }else{
                // groupNames has exactly rechargeInfos.size() slots; count keeps i below it.
                chargetTimeBtns.get(i).setText(groupNames[i]);
            }
        }

        defaultTitle = findViewById(R.id.charge_title);
        defaultTitleValue = findViewById(R.id.charge_title_value);
        if(isWalletPage){
            defaultTitle.setText(ResourcesUtils.getString(R.string.czje));
            // Restores the index the change listener saved in GameNode; wallet and recharge pages
            // each keep their own.
            curSelectIndex = GameNode.walletDefaultSelect;
        }else{
            defaultTitle.setText(ResourcesUtils.getString(R.string.yscdsj));
            defaultTitleValue.setText("");
            curSelectIndex = GameNode.rechargeDefaultSelect;
        }

        // With no saved selection, or one past the tiles shown, the last tile shown is chosen.
        if(curSelectIndex == -1 || curSelectIndex >= count) {
            // For example, a saved index of 4 with three tiles shown becomes 2.
            curSelectIndex = count - 1;
        }

        // All buttons are cleared before the chosen one is checked, so an earlier state cannot
        // leave two checked.
        for (int i = 0; i < chargetTimeBtns.size(); i++) {
            chargetTimeBtns.get(i).setChecked(false);
        }

        chargetTimeBtns.get(curSelectIndex).setChecked(true);

        // Attached after the initial setChecked calls; the summary for the starting tile comes
        // from the direct changeEditorOther call below.
        chargeTimeGruop.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < chargetTimeBtns.size(); i++) {
                // The first checked button is the choice, and it is saved to GameNode so the next
                // page built in this mode starts on it.
                if(chargetTimeBtns.get(i).isChecked()){
                    curSelectIndex = i;
                    if(isWalletPage){
                        GameNode.walletDefaultSelect = i;
                    }else{
                        GameNode.rechargeDefaultSelect = i;
                    }
                    break;
                }
            }

            changeEditorOther();
        });

        changeEditorOther();
        isInitGroup = true;
    }

    /**
     * Wallet mode shows money divided by 100 in orange and, when there is an award, the award
     * divided by 100 too, so money 10000 with award 2000 shows 100 and 20. Recharge mode shows
     * getCurPrice in gray. defaultTitleValue must already be set by initInputGroup.
     */
    void changeEditorOther(){
        if(isWalletPage){
            defaultTitleValue.setTextColor(ResourcesUtils.getColor(R.color.orange_ff7336));
            defaultTitleValue.setText("购买" +getSelectMoney()/100+ "易享点");
            if(isAwardMoney()){
                defaultTitleValue.setText("购买" +getSelectMoney()/100+ "易享点" + " 赠送"+ getSelectAwardMoney()/100+ "易享点");
            }
        }else{
            defaultTitleValue.setTextColor(ResourcesUtils.getColor(R.color.gray_7b7b7f));
            defaultTitleValue.setText(getCurPrice());
        }
    }
}
