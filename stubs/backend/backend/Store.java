// Stand-in for the backend's database (part of the backend stand-in, see BackendServer): users of
// each role with their balances, recharges, notifications, complaints and the OTPs the backend
// "sends" by SMS, all in memory and seeded afresh by reset().
package backend;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Store {

    public static class User {
        public final int id;
        public final String code;
        public final String name;
        public final String role;
        public final int parentId;
        public String mobile;
        public String password;
        public String pin = "1234";
        public double balance;
        public double dmrBalance;
        public double outstanding;
        public boolean otpLogin;
        public boolean mustChangePassword;
        String token;

        User(int id, String code, String name, String role, int parentId, String mobile, String password, double balance) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.role = role;
            this.parentId = parentId;
            this.mobile = mobile;
            this.password = password;
            this.balance = balance;
        }
    }

    private final SecureRandom random = new SecureRandom();
    public final List<User> users = new ArrayList<>();
    /** The last OTP sent to each mobile number. */
    public final Map<String, String> otps = new HashMap<>();
    public final List<JSONObject> recharges = new ArrayList<>();
    public final List<JSONObject> notifications = new ArrayList<>();
    public final List<JSONObject> complaints = new ArrayList<>();
    /** The operators recharges go to: id, name and service, as the app's pickers know them. */
    public final List<JSONObject> operators = new ArrayList<>();
    private int nextRechargeId;
    /** Money transfer (DmrEndpoints): senders, their bank beneficiaries, the transfers sent. */
    public final List<JSONObject> senders = new ArrayList<>();
    public final List<JSONObject> beneficiaries = new ArrayList<>();
    public final List<JSONObject> moneyTransfers = new ArrayList<>();
    /** The banks beneficiaries' accounts are in, each with the IFSC of its head branch. */
    public final List<JSONObject> banks = new ArrayList<>();
    int nextDmrId;

    public Store() {
        reset();
    }

    /** Seeds one user of each role (and a second retailer who signs in with an OTP). */
    public synchronized void reset() {
        users.clear();
        otps.clear();
        recharges.clear();
        notifications.clear();
        complaints.clear();
        operators.clear();
        nextRechargeId = 5001;
        senders.clear();
        beneficiaries.clear();
        moneyTransfers.clear();
        banks.clear();
        nextDmrId = 7001;
        String[][] seeded = {
                {"2", "AIRTEL", "Mobile"}, {"6", "IDEA", "Mobile"}, {"21", "VODAFONE", "Mobile"},
                {"7", "BSNL TOPUP", "Mobile"}, {"37", "BSNL STV", "Mobile"}, {"1", "TATA DOCOMO", "Mobile"},
                {"39", "DOCOMO SPECIAL", "Mobile"}, {"3", "TELENOR TOPUP", "Mobile"},
                {"20", "TELENOR STV", "Mobile"}, {"15", "JIO", "Mobile"}, {"26", "MTNL MUMBAI", "Mobile"},
                {"34", "Airtel", "Postpaid"}, {"32", "Idea", "Postpaid"}, {"27", "Vodafone", "Postpaid"},
                {"19", "BSNL", "Postpaid"}, {"31", "DOCOMO", "Postpaid"}, {"33", "Aircel", "Postpaid"},
                {"4", "AirtelDTH", "DTH"}, {"5", "TATA Sky", "DTH"}, {"28", "Dish TV", "DTH"},
                {"8", "Videocon D2H", "DTH"}, {"30", "SunDirect", "DTH"}, {"29", "Big TV", "DTH"},
                {"40", "MSEB", "Electricity"}};
        for (String[] o : seeded) {
            try {
                operators.add(new JSONObject().put("OperatorID", Integer.parseInt(o[0]))
                        .put("OperatorName", o[1]).put("ServiceName", o[2]));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        users.add(new User(1, "SD1001", "Sunil Traders", "Super Distributor", 0, "9800000001", "super@123", 50000));
        users.add(new User(2, "D1001", "Deepak Agency", "Distributor", 1, "9800000002", "dist@123", 20000));
        users.add(new User(3, "R1001", "Ravi Mobile Shop", "Retailer", 2, "9800000003", "ret@123", 5000));
        User otpRetailer = new User(4, "R1002", "Asha Telecom", "Retailer", 2, "9800000004", "asha@123", 1500);
        otpRetailer.otpLogin = true;
        users.add(otpRetailer);
        user("R1001").dmrBalance = 2000;
        user("D1001").dmrBalance = 7500;
        addRecharge(user("R1001"), "Mobile", "9876543210", 2, "AIRTEL", 149, "SUCCESS");
        addRecharge(user("R1001"), "DTH", "3012345678", 5, "TATA Sky", 300, "FAILED");
        addNotification("Recharge services are running normally.");
        String[][] seededBanks = {{"State Bank of India", "SBIN0000001"}, {"HDFC Bank", "HDFC0000001"},
                {"ICICI Bank", "ICIC0000001"}, {"Punjab National Bank", "PUNB0000100"}, {"Axis Bank", "UTIB0000001"}};
        for (String[] bank : seededBanks) {
            banks.add(json("BankName", bank[0], "IFSC", bank[1]));
        }
        JSONObject sender = addSender("Meena Kumari", "9811111111", true);
        addBeneficiary(sender, "Ramesh Kumar", "State Bank of India", "30012345678", "SBIN0001234", false);
        addBeneficiary(sender, "Sita Devi", "HDFC Bank", "50100234567890", "HDFC0000123", true);
    }

    public User user(String codeOrMobile) {
        for (User u : users) {
            if (u.code.equalsIgnoreCase(codeOrMobile) || u.mobile.equals(codeOrMobile)) {
                return u;
            }
        }
        return null;
    }

    User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** The user the key data names, when its token is the one issued at that user's login. */
    User signedIn(JSONObject keydata) {
        User u = user(keydata.optInt("UserID", -1));
        return u != null && u.token != null && u.token.equals(keydata.optString("Token")) ? u : null;
    }

    String issueToken(User u) {
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return u.token;
    }

    String sendOtp(String mobile) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, otp);
        return otp;
    }

    /** True once, for the OTP last sent to that mobile. */
    boolean useOtp(String mobile, String otp) {
        return otp != null && otp.equals(otps.get(mobile)) && otps.remove(mobile) != null;
    }

    String newPassword() {
        return "P" + (10000000 + random.nextInt(90000000));
    }

    JSONObject addRecharge(User u, String service, String number, int operatorId, String operatorName, double amount, String status) {
        JSONObject r = new JSONObject();
        double opening = u.balance;
        if (!"FAILED".equals(status)) {
            u.balance -= amount;
        }
        try {
            r.put("RechargeID", nextRechargeId++);
            r.put("TransactionID", "TX" + System.nanoTime() % 100000000L);
            r.put("UserID", u.id);
            r.put("ServiceName", service);
            r.put("ConsumerNumber", number);
            r.put("OperatorID", operatorId);
            r.put("OperatorName", operatorName);
            r.put("Amount", amount);
            r.put("DiscountAmount", 0);
            r.put("OpeningBalance", opening);
            r.put("ClosingBalance", u.balance);
            r.put("DOC", now());
            r.put("STATUS", status);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        recharges.add(r);
        return r;
    }

    void addNotification(String message) {
        try {
            notifications.add(new JSONObject().put("NotificationMessage", message).put("DOC", now()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A money-transfer sender; a new one is registered once the OTP sent to its mobile comes back. */
    public JSONObject addSender(String name, String mobile, boolean registered) {
        JSONObject s = json("SenderId", String.valueOf(nextDmrId++), "FirstName", name, "MobileNumber", mobile,
                "Registered", registered);
        senders.add(s);
        return s;
    }

    public JSONObject addBeneficiary(JSONObject sender, String name, String bank, String account, String ifsc,
                                     boolean verified) {
        JSONObject b = json("BeneficiaryId", String.valueOf(nextDmrId++), "SenderId", sender.optString("SenderId"),
                "FirstName", name, "Bank", bank, "AccountNumber", account, "IFSC", ifsc, "IsVerified", verified);
        beneficiaries.add(b);
        return b;
    }

    /** A transfer from the user's DMT balance to a beneficiary of the sender. */
    public JSONObject addMoneyTransfer(User u, JSONObject sender, JSONObject beneficiary, double amount, String type) {
        double opening = u.dmrBalance;
        u.dmrBalance -= amount;
        int id = nextDmrId++;
        JSONObject t = json("BillNumber", "DMT" + id, "UserID", u.id, "SenderId", sender.optString("SenderId"),
                "SenderName", sender.optString("FirstName"), "SenderMobileNumber", sender.optString("MobileNumber"),
                "BeneficiaryName", beneficiary.optString("FirstName"), "AccountNumber", beneficiary.optString("AccountNumber"),
                "Bank", beneficiary.optString("Bank"), "IFSC", beneficiary.optString("IFSC"), "TransferType", type,
                "Amount", amount, "Charge", 0, "ProviderRefNo", String.valueOf(400000000000L + id),
                "Status", "SUCCESS", "Date", now(), "UserOpeningBalance", opening, "UserClosingBalance", u.dmrBalance);
        moneyTransfers.add(t);
        return t;
    }

    static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
    }
}
