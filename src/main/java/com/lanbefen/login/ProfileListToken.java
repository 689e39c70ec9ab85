package com.lanbefen.login;

import com.lanbefen.model.UserProfile;

import java.util.ArrayList;

class ProfileListToken extends b.c.b.c.a_2<ArrayList<UserProfile>> {
    final LoginHandler presenter;


    ProfileListToken(LoginHandler presenter) {



        this.presenter = presenter;
    }
}
