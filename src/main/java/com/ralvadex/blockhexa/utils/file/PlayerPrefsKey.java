package com.ralvadex.blockhexa.utils.file;

/**
 * Constant names are used directly as preference keys, so renaming or removing one orphans the
 * stored value.
 */
public enum PlayerPrefsKey {
    IsNewUser,      //是否新用户 是 true 不是false
    UserId,           // 登录成功获取用户保存ID
    UserInfo,         // 用户信息
    GuideIsComplete, //引导用户是输入密码成功，否则为false
    searchRecordJsonKey,   //缓存搜索数据   json
    WxInfo,   //微信信息
    CarInfo,  //车信息
}
