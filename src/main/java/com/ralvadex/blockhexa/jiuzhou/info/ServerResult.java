/*
 * Generic reply with a code, a message and untyped data, which json re-serializes for parsing into
 * a concrete type.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

import com.google.gson.Gson;

import java.io.Serializable;

public class ServerResult implements Serializable {

    public Integer code;
    public Object data;
    public String msg;


    public String json() {
        return new Gson().toJson(data);
    }
    /**
     * A null gson falls back to a default Gson.
     */
    public String json(Gson gson){
        return (gson == null?new Gson():gson).toJson(data);
    }
}
