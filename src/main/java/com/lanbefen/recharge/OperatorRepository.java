package com.lanbefen.recharge;

import in.evlatra.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Operator lists for the recharge spinners and the icon for an operator id. Codes are the operator
 * ids NewRechargeActivity's pickers send. Item 0 of every list is the "Select Operator" prompt,
 * which the presenters reject by its position.
 */
public class OperatorRepository {

    // The last operator list each recharge screen received: postpaid, DTH and mobile.
    public static ArrayList<Object> postpaidOperators;
    public static ArrayList<Object> dthOperators;
    public static ArrayList<Object> mobileOperators;

    /**
     * Mobile prepaid operators. PrepaidFragment2.getOperatorName maps these upper-case names.
     */
    public ArrayList<OperatorItem> getMobileOperators() {
        return new ArrayList<>(Arrays.asList(
                item("Select Operator", 0),
                item("AIRTEL", 2),
                item("IDEA", 6),
                item("VODAFONE", 21),
                item("BSNL TOPUP", 7),
                item("BSNL STV", 37),
                item("TATA DOCOMO", 1),
                item("DOCOMO SPECIAL", 39),
                item("TELENOR TOPUP", 3),
                item("TELENOR STV", 20),
                item("JIO", 15),
                item("MTNL MUMBAI", 26)));
    }

    /**
     * Postpaid operators.
     */
    public ArrayList<OperatorItem> getPostpaidOperators() {
        return new ArrayList<>(Arrays.asList(
                item("Select Operator", 0),
                item(Operators.airtel, 34),
                item(Operators.idea, 32),
                item(Operators.vodafone, 27),
                item(Operators.bsnl, 19),
                item(Operators.docomo, 31),
                item(Operators.aircel, 33),
                item(Operators.jio, 15)));
    }

    public ArrayList<OperatorItem> getDthOperators() {
        return new ArrayList<>(Arrays.asList(
                item("Select Operator", 0),
                item(Operators.airtelDth, 4),
                item(Operators.tataSky, 5),
                item(Operators.dishTv, 28),
                item(Operators.videoconD2h, 8),
                item(Operators.sunDirect, 30),
                item(Operators.bigTv, 29)));
    }

    /**
     * Electricity boards. ElectricityFragment looks the bill up when item 1 is chosen.
     */
    public ArrayList<OperatorItem> getElectricityOperators() {
        return new ArrayList<>(Arrays.asList(
                item("Select Operator", 0),
                item("MSEB", 40)));
    }

    /**
     * Unknown ids, such as the 300 RechargeReceiptActivity passes when it has none, get the app
     * logo.
     */
    public int getOperatorIcon(int operatorId) {
        switch (operatorId) {
            case 2:
            case 4:
            case 34:
                return R.mipmap.airtel;
            case 6:
            case 32:
                return R.mipmap.idea;
            case 21:
            case 27:
                return R.mipmap.vodafone;
            case 7:
            case 19:
            case 37:
                return R.mipmap.bsnl;
            case 1:
            case 31:
            case 39:
                return R.mipmap.docomo;
            case 3:
            case 20:
                return R.mipmap.telenor;
            case 15:
                return R.mipmap.jio;
            case 26:
                return R.mipmap.tataindicom;
            case 33:
                return R.mipmap.aircel;
            case 5:
                return R.mipmap.tatasky;
            case 28:
                return R.mipmap.dishtv;
            case 8:
                return R.mipmap.videocondth;
            case 30:
                return R.mipmap.sundirect;
            case 29:
                return R.mipmap.bigtv;
            case 40:
                return R.mipmap.mseb;
            default:
                return R.drawable.logo_icon;
        }
    }

    private OperatorItem item(String name, int code) {
        return new OperatorItem(name, String.valueOf(code), getOperatorIcon(code));
    }
}
