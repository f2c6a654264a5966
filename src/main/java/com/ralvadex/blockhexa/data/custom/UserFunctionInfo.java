/*
 * Plain holder pairing an id and name with a GameData.FucntionName key.
 */
package com.ralvadex.blockhexa.data.custom;

import com.ralvadex.blockhexa.data.GameData;

public class UserFunctionInfo {

    public int id;
    public String name;
    public GameData.FucntionName key;
}
