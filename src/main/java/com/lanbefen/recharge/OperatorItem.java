package com.lanbefen.recharge;

/**
 * One entry of an operator spinner: the name shown, the operator code sent with the request and
 * the icon drawn beside the name.
 */
public class OperatorItem {
    private String name;
    private String code;
    private int iconResId;

    public OperatorItem(String name, String code, int iconResId) {
        this.name = name;
        this.code = code;
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getIconResId() {
        return iconResId;
    }

    // The spinners' getSelectedItem().toString() reads the name.
    @Override
    public String toString() {
        return name;
    }
}
