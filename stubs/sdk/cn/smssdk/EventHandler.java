// Stand-in for MobSDK SMS's EventHandler (cn.smssdk.EventHandler).
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
