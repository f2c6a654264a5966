/*
 * Holds a nullable status code and a result text as public fields.
 */
package com.ralvadex.blockhexa.jiuzhou.info;

import java.io.Serializable;

public class ServerPayCode implements Serializable {

    public Integer status;
    public String result;

}
