/*
 * Gson TypeToken for ArrayList<UserProfile>, so a JSON array can be parsed into that generic list;
 * it also keeps a LoginHandler reference.
 */
package com.lanbefen.login;

import com.lanbefen.model.UserProfile;

import java.util.ArrayList;

class ProfileListToken extends com.google.gson.reflect.TypeToken<ArrayList<UserProfile>> {
    final LoginHandler presenter;


    ProfileListToken(LoginHandler presenter) {



        this.presenter = presenter;
    }
}
