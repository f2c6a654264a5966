// Stand-in for MobSDK SMS's OnSendMessageHandler (cn.smssdk.OnSendMessageHandler).
package cn.smssdk;

public interface OnSendMessageHandler {
    /** Return true to cancel sending. */
    boolean onSendMessage(String country, String phone);
}
