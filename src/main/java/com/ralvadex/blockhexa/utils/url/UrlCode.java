package com.ralvadex.blockhexa.utils.url;

/**
 * 请求结果，用于日志
 */
public enum UrlCode {
    onFailure,      //网络失败
    onEmpty,        //返回为空
    onSucceed,      //成功
    onJosn,         //返回的code不为0或json有误
    onCodeError,    //http状态码不为200
    noSuccessful    //请求不成功
}
