// Stand-in for the Tencent search SDK's BaseObject (com.tencent.lbssearch.httpresponse.BaseObject): status 0 is success.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;
}
