/*
 * Holds app drawable resource ids in public mutable statics.
 */
package com.lanbefen.recharge;

import in.evlatra.R;

public class RechargeIcons {

    // Resource ids
    public static int logoIconRes = R.drawable.logo_icon;
    /**
     * Non-final, so any code can reassign this id.
     */
    public static int menuIconRes = R.drawable.menu_icon;

}
