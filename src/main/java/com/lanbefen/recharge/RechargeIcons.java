package com.lanbefen.recharge;

/**
 * Both ids are plain non-final ints, so any code can reassign them.
 */
public class RechargeIcons {

    // Resource ids
    public static int logoIconRes = 2131230872;
    public static int menuIconRes = 2131231056;

}
