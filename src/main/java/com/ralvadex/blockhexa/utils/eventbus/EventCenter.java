/*
 * Wraps the default greenrobot EventBus so callers register subscribers and post events by string
 * code, not by event class. Every post, plain or sticky, wraps the code and an optional payload in
 * a BusEvent. Subscribers receive BusEvent, check getEventCode, and read the payload through
 * getData.
 */
package com.ralvadex.blockhexa.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus消息中心
 */

public class EventCenter {

    private static final EventBus eventbus = EventBus.getDefault();


    public static void register(Object subscriber) {
        // EventBus.register throws if the subscriber is already registered, so this check makes
        // repeated calls from lifecycle code harmless.
        if (!eventbus.isRegistered(subscriber)) {
            eventbus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        eventbus.unregister(subscriber);
    }


    public static void postEvent(String eventCode) {
        postEvent(eventCode, null);
    }

    public static void postEvent(String eventCode, Object data) {
        eventbus.post(new BusEvent(eventCode, data));
    }

    /**
     * The bus keeps the last sticky BusEvent and delivers it to subscribers that register later.
     */
    public static void stickyEvent(String eventCode, Object data) {
        eventbus.postSticky(new BusEvent(eventCode, data));
    }


    public static class BusEvent {

        private final String eventCode;
        private final Object data;

        private BusEvent(String eventId, Object data) {
            this.eventCode = eventId;
            this.data = data;
        }

        public String getEventCode() {
            return eventCode;
        }

        /**
         * The cast is unchecked, so asking for the wrong type fails with ClassCastException at the
         * caller's assignment, not here.
         */
        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) data;
        }

        @Override
        public String toString() {
            return "BusEvent{" +
                    "eventCode='" + eventCode + '\'' +
                    ", data=" + data +
                    '}';
        }
    }


}
