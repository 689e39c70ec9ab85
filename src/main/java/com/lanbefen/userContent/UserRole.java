package com.lanbefen.userContent;

/**
 * Role names as the login profile gives them in UserSession.userRole. The names after the first
 * four are the same four roles under the names individual screens use.
 */
public class UserRole {
    public static String retailer = "Retailer";
    public static String distributor = "Distributor";
    // The super-distributor tier
    public static String masterDistributor = "Super Distributor";
    public static String apiUser = "API User";

    public static String RETAILER = retailer;
    public static String ROLE_RECHARGE = retailer;
    public static String receiverRole = retailer;

    public static String typeThreeParentRole = distributor;
    public static String ROLE_HOME_A = distributor;

    public static String typeTwoParentRole = masterDistributor;
    public static String otherTypeTwoParentRole = masterDistributor;
    // DistributorFragment hides balance reverse for this role; a distributor keeps it.
    public static String roleOne = masterDistributor;
    public static String roleTwo = masterDistributor;
    public static String ROLE_HOME_B = masterDistributor;
    public static String ROLE_BALANCE_A = masterDistributor;

    public static String basicRole = apiUser;
    public static String ROLE_BALANCE_B = apiUser;
}
