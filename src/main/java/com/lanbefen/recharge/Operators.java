/*
 * Holds the display names of recharge operators as string constants. OperatorRepository builds its
 * postpaid and DTH spinner items from them, so the spinner shows these exact strings and
 * getSelectedItem().toString() returns them.
 */
package com.lanbefen.recharge;

/**
 * Operator names as the recharge pickers label them. The picker listeners keep the last one
 * chosen in NewRechargeActivity.selectedOperatorName.
 */
public class Operators {
    public static final String airtel = "Airtel";
    /**
     * Spelling, case and spacing differ from entry to entry, e.g. "AirtelDTH" beside "TATA Sky",
     * so text compared with these must match character for character.
     */
    public static final String airtelDth = "AirtelDTH";
    public static final String aircel = "Aircel";
    public static final String bigTv = "Big TV";
    public static final String bsnl = "BSNL";
    public static final String bsnlSpecial = "BSNL Special";
    public static final String dishTv = "Dish TV";
    public static final String docomo = "DOCOMO";
    public static final String docomoSpecial = "Docomo Special";
    public static final String idea = "Idea";
    public static final String jio = "Jio";
    public static final String mtnlTopup = "MTNL Topup";
    public static final String sunDirect = "SunDirect";
    public static final String tataSky = "TATA Sky";
    public static final String telenorTopup = "TelenorTopup";
    public static final String telenorSpecial = "TelenorSpecial";
    public static final String videoconD2h = "Videocon D2H";
    public static final String vodafone = "Vodafone";
}
