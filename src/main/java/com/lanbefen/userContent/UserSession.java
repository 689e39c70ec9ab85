package com.lanbefen.userContent;

import com.lanbefen.location.LocationInfo;

/**
 * State of the signed-in user for the whole process. Fields start null (ints 0), except
 * currentLocation, which starts as an empty LocationInfo so LocationTracker can ask its time.
 */
public class UserSession {
    // Signed-in user, copied from the login profile
    public static Integer userId;
    public static String userName;
    public static String userMobile;
    public static String userEmail;
    public static String parentId;
    public static String userAddress;
    public static String userCompany;
    public static String userStatus;
    public static String userPin;
    public static String userCode;
    public static String userSecret;
    public static String initialPassword;
    public static String profileImageUrl;

    // Role, compared against UserRole
    public static String userRole;
    public static String userType;
    public static int accessLevel;

    // Parent user that balance requests go to
    public static String parentName;

    // Request keys
    public static String transactionToken;
    public static String fcmToken;
    public static String ipAddress;

    // Device and app
    public static String deviceId;
    public static String appVersion;
    public static LocationInfo currentLocation = new LocationInfo();

    // Balances from the balance check
    public static Double balance;
    public static Double dmrBalance;
    public static Double outstandingAmount;
    public static Double commissionBalance;

    // Balance transfer form
    public static String senderId;
    public static String memberId;
    public static String receiverId;
    public static String receiverName;
    public static String transferType;
    public static String fromType;

    // Report filters
    public static String balanceType;
    public static String cashCollectionType;

    // Recharge operator choice
    public static String operatorName;
    public static int operatorIconRes;
}
